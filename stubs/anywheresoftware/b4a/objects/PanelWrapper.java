// Stand-in for the B4A runtime's PanelWrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** A touch raises eventName + "_touch" (action, x, y) when that sub exists. */
	@Override
	public void innerInitialize(final BA ba, final String eventName, ViewGroup view) {
		super.innerInitialize(ba, eventName, view);
		if (ba.subExists(eventName + "_touch")) {
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					ba.raiseEvent(getObject(), eventName + "_touch", event.getAction(), event.getX(), event.getY());
					return true;
				}
			});
		}
	}
}

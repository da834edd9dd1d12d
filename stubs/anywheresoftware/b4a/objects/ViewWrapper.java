// Stand-in for the B4A runtime's ViewWrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** The id given to the last view that a layout loaded. */
	public static int lastId;

	/** Binds a loaded view; a click raises eventName + "_click" when that sub exists. */
	public void innerInitialize(final BA ba, final String eventName, T view) {
		setObject(view);
		view.setId(++lastId);
		if (ba.subExists(eventName + "_click")) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(getObject(), eventName + "_click");
				}
			});
		}
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}

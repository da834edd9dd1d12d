// Stand-in for the B4A runtime's B4XViewWrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper {
	public static class XUI {
		/**
		 * Both dialogs return nothing here, while XUI's MsgboxAsync and Msgbox2Async return the
		 * dialog object for Wait For.
		 */
		public void MsgboxAsync(BA ba, CharSequence message, CharSequence title) {
			Msgbox2Async(ba, message, title, "OK", "", "", null);
		}

		/** A button for each non-empty text; a click raises msgbox_result with its DialogResponse. */
		public void Msgbox2Async(final BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon) {
			Activity a = ba.sharedProcessBA.activityBA.get().activity;
			DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					ba.raiseEvent(null, "msgbox_result", which);
				}
			};
			AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message);
			if (positive.length() > 0)
				b.setPositiveButton(positive, click);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, click);
			if (negative.length() > 0)
				b.setNegativeButton(negative, click);
			if (icon != null)
				b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
			Msgbox.openDialogs.add(b.show());
		}
	}
}

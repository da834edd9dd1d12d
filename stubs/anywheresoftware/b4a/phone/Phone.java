// Stand-in for the B4A runtime's Phone library (not the real library).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
	/** Lets the user pick content; the pick is raised as <event>_result(success, dir, fileName). */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent get = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, final Intent data) {
					final boolean success = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
					// Android hands the result over before the activity resumes: it is raised after that.
					BA.handler.post(new Runnable() {
						public void run() {
							ba.raiseEvent2(null, true, eventName + "_result", false, success,
									success ? File.ContentDir : "", success ? data.getData().toString() : "");
						}
					});
				}
			}, Intent.createChooser(get, title));
		}
	}
}

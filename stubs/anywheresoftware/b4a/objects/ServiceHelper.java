// Stand-in for the B4A runtime's ServiceHelper (not the real library).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;

		/**
		 * The first call in the process runs the process globals, then the starter's service_create.
		 * Returns true once the starter has run.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean service) {
			// Calls the starter's code directly, not as an Android service; waitForLayout and
			// service are ignored.
			if (!started) {
				started = true;
				try {
					Class.forName(activity.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
					Class.forName(activity.getPackageName() + ".starter").getMethod("_service_create").invoke(null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
			return true;
		}
	}
}

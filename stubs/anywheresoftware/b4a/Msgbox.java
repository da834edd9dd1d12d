// Stand-in for the B4A runtime's Msgbox (not the real library): the runtime's open dialogs.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> openDialogs = new ArrayList<Dialog>();

	/** Dismisses the open dialogs, raising no result for them. */
	public static void dismiss(boolean addToDismissList) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(openDialogs))
			d.dismiss();
		openDialogs.clear();
	}
}

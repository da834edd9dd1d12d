// Stand-in for the B4A runtime's DialogResponse (not the real library).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/** The result of each dialog button: Android's button values. */
public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	/**
	 * No NEGATIVE constant is defined here, unlike B4A's DialogResponse.
	 */
	public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}

// Stand-in for the B4A runtime's BALayout (not the real library): an activity's root view.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.Common;

/** Layouts load into it; its children are placed by their margins. */
public class BALayout extends FrameLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** The device's density, which DipToCurrent converts with. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}

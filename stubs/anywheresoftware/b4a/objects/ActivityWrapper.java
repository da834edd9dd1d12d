// Stand-in for the B4A runtime's ActivityWrapper (not the real library).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;

/** The activity's root layout. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/**
	 * Inflates res/layout/layout<name>.xml, binds each view to the activity's field "_" + its tag,
	 * then runs the layout's designer script LS_<name>.
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String name, BA ba) throws Exception {
		Context c = ba.context;
		BALayout root = getObject();
		int first = root.getChildCount();
		// Layouts are read from Android XML resources here, while B4A's LoadLayout reads .bal
		// layout files.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier("layout" + name, "layout", c.getPackageName()), root, true);
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			String tag = ((String) v.getTag()).toLowerCase(BA.cul);
			ViewWrapper<View> vw = (ViewWrapper<View>) ba.activity.getClass().getField("_" + tag).get(ba.activity);
			vw.innerInitialize(ba, tag, v);
			views.put(tag, new ViewWrapperAndAnchor(vw));
		}
		LayoutValues lv = Common.GetDeviceLayoutValues(ba);
		Class.forName(c.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, root, lv, new HashMap<String, Object>(), views, root.getWidth(), root.getHeight(), lv.Scale);
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}
}

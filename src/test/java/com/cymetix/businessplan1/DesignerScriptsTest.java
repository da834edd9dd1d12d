/*
 * Checks that the designer scripts scale button1 with the page. Its width and text grow by 0.3 of
 * the fraction by which width plus height exceeds 800 dip.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ButtonWrapper;

@RunWith(RobolectricTestRunner.class)
public class DesignerScriptsTest {
	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void layoutScalesWithTheScreen() throws Exception {
		param p = Launcher.open().get();
		float d = p.getResources().getDisplayMetrics().density;
		// If the layout filled all 640 x 960 dp, (1600 d) / (800 d) = 2 and f = 1.3. The layout's
		// measured size is used rather than the screen's.
		double f = 1 + 0.3 * ((p.layout.getWidth() + p.layout.getHeight()) / (800 * d) - 1);
		Button b = p._button1.getObject();
		// 190 is button1's design width in dip, so at d = 1 and f = 1.3 it would be 247 px.
		assertEquals(Math.round(190 * d * f), b.getLayoutParams().width);
		// A new Button gives the theme's default text size, which serves as the unscaled base.
		assertEquals(new Button(p).getTextSize() * f, b.getTextSize(), 0.01);
	}

	/** Each script scales a 100 x 50 px view on a page of the design size and on one twice its size. */
	@Test
	public void everyScriptScalesAtRate03() throws Exception {
		String[] scripts = {"1", "2", "3", "4", "5", "6", "7", "8", "layout"};
		for (String script : scripts) {
			for (int size : new int[] {1, 2}) {
				FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
				Button b = new Button(page.getContext());
				b.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
				page.addView(b, new FrameLayout.LayoutParams(100, 50));
				// At scale 1, 320 + 480 = 800, so size 1 gives f = 1. Size 2 (640 x 960) gives
				// 1600 / 800 = 2 and f = 1.3.
				page.layout(0, 0, 320 * size, 480 * size);
				Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
				views.put("button1", new ViewWrapperAndAnchor((ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), b)));
				// LS_general is static, so it is invoked on null. The BA, the layout values and
				// the first map are passed as null; only the view map, the page size and scale 1
				// are given.
				Class.forName(getClass().getPackage().getName() + ".designerscripts.LS_" + script).getMethod("LS_general",
						anywheresoftware.b4a.BA.class, View.class, anywheresoftware.b4a.keywords.LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
						.invoke(null, null, page, null, null, views, page.getWidth(), page.getHeight(), 1f);
				double f = size == 1 ? 1 : 1.3;
				// The expected strings are "100 20.0" for size 1 and "130 26.0" for size 2. The
				// script name serves as the failure message.
				assertEquals(script, Math.round(100 * f) + " " + 20 * f, b.getLayoutParams().width + " " + b.getTextSize());
			}
		}
	}
}

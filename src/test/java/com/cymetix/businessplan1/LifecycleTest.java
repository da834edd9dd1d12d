/*
 * Tests param's lifecycle. While param is paused, mostCurrent is null and clicks are dropped, so
 * button2 leaves imageview4 shown until resume. A menu item added at run time shows in the options
 * menu, and the back key finishes the screen.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.B4AMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	@Test
	public void pauseThenResume() throws Exception {
		ActivityController<param> c = Launcher.open();
		param p = c.get();
		c.pause();
		assertNull(param.mostCurrent);
		p._button2.getObject().performClick(); // dropped while paused
		assertEquals(View.VISIBLE, p._imageview4.getObject().getVisibility());
		c.resume();
		Launcher.idle();
		assertSame(p, param.mostCurrent);
		p._button2.getObject().performClick();
		assertEquals(View.GONE, p._imageview4.getObject().getVisibility());
	}

	@Test
	public void backKeyAndMenu() throws Exception {
		param p = Launcher.open().get();
		p.addMenuItem(new B4AMenuItem("Aide", null, "Aide", false));
		// Invalidating makes Android rebuild the options menu, so the added item appears.
		p.invalidateOptionsMenu();
		Launcher.idle();
		assertEquals("Aide", shadowOf(p).getOptionsMenu().getItem(0).getTitle());
		// Android acts on back when the key comes up after a tracked down, so both events are
		// sent.
		p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(p.isFinishing());
	}
}

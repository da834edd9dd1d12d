/*
 * Checks that clicking imageview2 starts bilanf and imageview3 starts main, with param finishing
 * in both cases. Each target gets a freshly opened param, since the previous one has finished.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ImageViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class LeaveScreenTest {
	@Test
	public void imagesOpenBalanceSheetAndHome() throws Exception {
		for (Class<?> target : new Class<?>[] {bilanf.class, main.class}) {
			param p = Launcher.open().get();
			ImageViewWrapper image = target == bilanf.class ? p._imageview2 : p._imageview3;
			image.getObject().performClick();
			Launcher.idle();
			assertEquals(target.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
			assertTrue(p.isFinishing());
		}
	}
}

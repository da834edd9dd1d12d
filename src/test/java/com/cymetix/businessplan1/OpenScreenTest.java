/*
 * Checks param's first screen after saving sections 1 and 7: the title, eight spinner entries,
 * hidden panel1, disabled button3 and button4, the loaded values and the help dialog.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
	@Test
	public void opensWithSavedAnswersAndHelp() throws Exception {
		Launcher.save("BPlan1.ini", "Projet", "Alice", "0102", "a@b.fr", "Lyon", "Commerce", "SARL");
		Launcher.save("BPlan7.ini", "1", "2", "3", "4", "5", "6");
		param p = Launcher.open().get();
		assertEquals("Paramètres", p.getTitle().toString());
		assertEquals(8, p._spinner1.getObject().getCount());
		assertEquals(View.GONE, p._panel1.getObject().getVisibility());
		assertFalse(p._button3.getObject().isEnabled() || p._button4.getObject().isEnabled());
		assertEquals("Projet|SARL|1|6|", param._ent1 + "|" + param._ent7 + "|" + param._ent30 + "|" + param._ent35 + "|" + param._ent8 + param._ent29);
		String help = String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(true, help.startsWith("Vous pouvez générer votre document,"));
	}
}

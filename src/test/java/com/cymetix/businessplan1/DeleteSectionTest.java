/*
 * Tests deleting saved sections from spinner1. Picking entry n (1 to 7) asks for confirmation: the
 * positive button removes BPlan<n>.ini from the files folder, and the other buttons keep it.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeleteSectionTest {
	private param p;

	/**
	 * Selects the entry, lets the main looper run the dialog it raises, and returns that dialog's
	 * message. Button 0 only reads the question and leaves the dialog open.
	 */
	private String pickAndAnswer(int entry, int button) {
		p._spinner1.getObject().setSelection(entry);
		Launcher.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String question = String.valueOf(shadowOf(dialog).getMessage());
		if (button != 0) {
			dialog.getButton(button).performClick();
			Launcher.idle();
		}
		return question;
	}

	private boolean saved(int n) {
		return new File(p.getFilesDir(), "BPlan" + n + ".ini").exists();
	}

	@Test
	public void ouiDeletesTheSection() throws Exception {
		Launcher.save("BPlan3.ini", "tendances");
		p = Launcher.open().get();
		assertEquals("Voulez-vous supprimer l'étude du marché ?", pickAndAnswer(3, DialogInterface.BUTTON_POSITIVE));
		assertFalse(saved(3));
		assertEquals("Données supprimées !", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
	}

	@Test
	public void answersAndEntries() throws Exception {
		for (int n = 1; n <= 7; n++)
			Launcher.save("BPlan" + n + ".ini", "x");
		p = Launcher.open().get();
		pickAndAnswer(2, DialogInterface.BUTTON_NEGATIVE); // the blank third button
		assertTrue(saved(2));
		pickAndAnswer(3, DialogInterface.BUTTON_NEUTRAL); // Annuler
		assertTrue(saved(3));
		assertEquals("Suppression annulée !", ShadowToast.getTextOfLatestToast());
		// Entry 0 names no section, so it shows a prompt instead of a question. Button 0 leaves
		// that prompt unanswered.
		assertEquals("Vous devez sélectionner une action dans la liste !", pickAndAnswer(0, 0));
		// Deleting sections 1 to 7 in turn leaves only the higher ones. After n = 3, BPlan1 to
		// BPlan3 are gone and BPlan4 to BPlan7 remain; sections 2 and 3 had survived the earlier
		// negative and neutral answers.
		for (int n = 1; n <= 7; n++) {
			pickAndAnswer(n, DialogInterface.BUTTON_POSITIVE);
			for (int m = 1; m <= 7; m++)
				assertEquals(m > n, saved(m));
		}
	}
}

/*
 * Tests the signature pad. button2 shows a prompt and hides imageview4, a finger stroke on panel2
 * is saved by button3 to both the files folder and the shared folder, and button4 clears the pad
 * to white.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
	private static param signDiagonal() throws Exception {
		param p = Launcher.open().get();
		p._button2.getObject().performClick();
		Launcher.idle();
		assertEquals("Vous pouvez maintenant signer avec votre doigt dans la zone libre !", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		assertEquals(View.GONE, p._imageview4.getObject().getVisibility());
		View pad = p._panel2.getObject();
		// Down at (10,10), then moves to (60,40) and (110,70): two segments of slope 30/50, in
		// panel2's own pixel coordinates.
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 110, 70, 0));
		Launcher.idle();
		return p;
	}

	@Test
	public void drawnSignatureIsSaved() throws Exception {
		param p = signDiagonal();
		p._button3.getObject().performClick();
		Launcher.idle();
		File saved = new File(p.getFilesDir(), "SignatureBP.png");
		// The toast names the internal copy; the loop below checks both it and the copy in
		// starter._shared.
		assertEquals("Signature enregistrée dans : " + saved, ShadowToast.getTextOfLatestToast());
		for (File f : new File[] {saved, new File(starter._shared, "SignatureBP.png")}) {
			Bitmap png;
			try (FileInputStream in = new FileInputStream(f)) {
				png = BitmapFactory.decodeStream(in);
			}
			// (35,25) lies 25 px along the first segment, where y = 10 + 25 × 0.6, and (85,55)
			// lies 25 px along the second. (85,25) is 30 px off the stroke.
			assertEquals(Color.BLACK, png.getPixel(35, 25));
			assertEquals(Color.BLACK, png.getPixel(85, 55));
			assertEquals(Color.WHITE, png.getPixel(85, 25));
		}
	}

	@Test
	public void clearLeavesThePadBlank() throws Exception {
		param p = signDiagonal();
		p._button4.getObject().performClick();
		Launcher.idle();
		Bitmap pad = p._canvas1.getBitmap().getObject();
		// Every pixel of the canvas bitmap must be white, so no trace of the stroke remains.
		for (int x = 0; x < pad.getWidth(); x++)
			for (int y = 0; y < pad.getHeight(); y++)
				assertTrue(pad.getPixel(x, y) == Color.WHITE);
	}
}

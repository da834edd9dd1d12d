/*
 * Tests picking a logo through button1's chooser. An accepted image shows in imageview1, is held
 * in _out2 and goes into the PDF made by imageview5; a cancelled pick gives a toast.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoTest {
	/** Presses button1, then answers the chooser as Android does: param pauses, gets the result, resumes. */
	private static param choose(ActivityController<param> c, int resultCode, Intent data) {
		param p = c.get();
		p._button1.getObject().performClick();
		Launcher.idle();
		Intent chooser = shadowOf(p).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		c.pause();
		// receiveResult matches the chooser intent to the request code it was started with, so the
		// result reaches the listener BA stored under that code.
		shadowOf(p).receiveResult(chooser, resultCode, data);
		c.resume();
		Launcher.idle();
		return p;
	}

	@Test
	public void pickedImageShowsAsLogo() throws Exception {
		ActivityController<param> c = Launcher.open();
		File png = new File(c.get().getCacheDir(), "red.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A 40 x 30 all-red bitmap, so its size and any pixel identify it once it is loaded
			// back.
			Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
			red.eraseColor(Color.RED);
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		param p = choose(c, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		Bitmap shown = p._imageview1.getBitmap();
		// (20, 15) is the bitmap's centre. The expected string is "40x30 " followed by Color.RED
		// as an int.
		assertEquals("40x30 " + Color.RED, shown.getWidth() + "x" + shown.getHeight() + " " + shown.getPixel(20, 15));
		// assertSame shows that _out2 holds the very bitmap the view shows.
		assertSame(shown, p._out2.getObject());
		p._imageview5.getObject().performClick();
		Launcher.idle();
		try (PDDocument pdf = Loader.loadPDF(new File(p.getFilesDir(), "BusinessPlan.pdf"))) {
			assertEquals(40, PdfTest.imageWidth(pdf, 0)); // the picked logo on page 1
		}
	}

	@Test
	public void noPickShowsToast() throws Exception {
		choose(Launcher.open(), Activity.RESULT_CANCELED, null);
		assertEquals("Aucun fichier choisi !", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Tests the PDF made by imageview5. BusinessPlan.pdf in the files folder has two pages, with the
 * project name on page 1 and equity and date on page 2. A copy lands in starter._shared, that
 * folder is opened with ACTION_VIEW, and a signature PNG found there becomes page 2's image.
 */
package com.cymetix.businessplan1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfTest {
	/**
	 * Opens param afresh and clicks imageview5. Any saves must come before this, since open loads
	 * the .ini files.
	 */
	private static param makePdf() throws Exception {
		param p = Launcher.open().get();
		p._imageview5.getObject().performClick();
		Launcher.idle();
		return p;
	}

	/** The width of the one image drawn on that page (0 for page 1). */
	static int imageWidth(PDDocument pdf, int page) throws Exception {
		PDResources r = pdf.getPage(page).getResources();
		// Takes the first XObject name; on a page without images, next() throws
		// NoSuchElementException.
		COSName name = r.getXObjectNames().iterator().next();
		return ((PDImageXObject) r.getXObject(name)).getWidth();
	}

	@Test
	public void pdfHoldsTheAnswersAndOpensTheFolder() throws Exception {
		Launcher.save("BPlan1.ini", "Boulangerie", "Alice", "0102", "a@b.fr", "Lyon", "Commerce", "SARL");
		Launcher.save("BPlan7.ini", "1", "2", "3", "4", "5", "60000");
		param p = makePdf();
		try (PDDocument pdf = Loader.loadPDF(new File(p.getFilesDir(), "BusinessPlan.pdf"))) {
			assertEquals(2, pdf.getNumberOfPages());
			PDFTextStripper text = new PDFTextStripper();
			// PDFTextStripper counts pages from 1, while imageWidth's page index counts from 0.
			text.setEndPage(1);
			assertTrue(text.getText(pdf).contains("Business Plan pour le projet : Boulangerie"));
			text.setStartPage(2);
			text.setEndPage(2);
			String page2 = text.getText(pdf);
			// The sixth line of BPlan7.ini, 60000, appears here followed by a euro sign.
			assertTrue(page2.contains("Capitaux propres : 60000€"));
			assertTrue(page2.contains("Document généré le " + new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
			assertEquals(64, imageWidth(pdf, 1)); // the logo
		}
		assertTrue(new File(starter._shared, "BusinessPlan.pdf").exists());
		Intent viewer = shadowOf(p).getNextStartedActivity();
		// One string compares the action, the MIME type "resource/folder" and the data, which is
		// the shared folder's path.
		assertEquals(Intent.ACTION_VIEW + " resource/folder " + starter._shared, viewer.getAction() + " " + viewer.getType() + " " + viewer.getData());
	}

	@Test
	public void signatureAndMissingViewer() throws Exception {
		// Opening first sets starter._shared, so the signature has a folder to be written into.
		Launcher.open();
		try (FileOutputStream out = new FileOutputStream(new File(starter._shared, "SignatureBP.png"))) {
			// A blank 30 x 10 PNG, whose width of 30 identifies it in the PDF.
			Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
		// no activity resolves. Opening the folder therefore fails, and the app shows the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		param p = makePdf();
		try (PDDocument pdf = Loader.loadPDF(new File(p.getFilesDir(), "BusinessPlan.pdf"))) {
			assertEquals(30, imageWidth(pdf, 1));
		}
		assertEquals("Dossier spécifié absent !", ShadowToast.getTextOfLatestToast());
	}
}

// Stand-in for the B4A runtime's PdfDocumentWrapper (not the real library): writes the PDF with Apache PDFBox.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PdfDocumentWrapper extends AbsObjectWrapper<PDDocument> {
	private PageCanvas canvas;

	public void Initialize() {
		setObject(new PDDocument());
	}

	public void StartPage(int width, int height) throws IOException {
		PDPage page = new PDPage(new PDRectangle(width, height));
		getObject().addPage(page);
		canvas = new PageCanvas(new PDPageContentStream(getObject(), page), height);
	}

	/** Draws on the current page, in page units from its top left corner. */
	public CanvasWrapper getCanvas() {
		return canvas;
	}

	public void FinishPage() throws IOException {
		canvas.page.close();
	}

	public void WriteToStream(OutputStream out) throws IOException {
		getObject().save(out);
	}

	public void Close() throws IOException {
		getObject().close();
	}

	/**
	 * Only DrawText and DrawBitmap draw on the page: the other canvas calls are not overridden,
	 * unlike B4A's PDF canvas, where every Canvas call draws.
	 */
	private class PageCanvas extends CanvasWrapper {
		final PDPageContentStream page;
		final int height;
		final PDType1Font regular = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
		final PDType1Font bold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);

		PageCanvas(PDPageContentStream page, int height) {
			this.page = page;
			this.height = height;
		}

		/** Text at baseline y, in Helvetica or Helvetica-Bold; size is in dip. */
		@Override
		public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align) throws IOException {
			// Only bold is read from the typeface, while the real canvas draws with the typeface
			// itself.
			PDType1Font font = typeface.isBold() ? bold : regular;
			size *= Common.GetDeviceLayoutValues(ba).Scale;
			float width = font.getStringWidth(text) / 1000 * size;
			page.beginText();
			page.setFont(font, size);
			// The alpha of color is dropped here, unlike Android's Canvas.
			page.setNonStrokingColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
			page.newLineAtOffset(x - (align == Paint.Align.CENTER ? width / 2 : align == Paint.Align.RIGHT ? width : 0), height - y);
			page.showText(text);
			page.endText();
		}

		/** The bitmap, or its src part when given, scaled into dest. */
		@Override
		public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) throws IOException {
			if (src != null)
				bitmap = Bitmap.createBitmap(bitmap, src.left, src.top, src.width(), src.height());
			int w = bitmap.getWidth(), h = bitmap.getHeight();
			int[] pixels = new int[w * h];
			bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
			BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			image.setRGB(0, 0, w, h, pixels, 0, w);
			page.drawImage(LosslessFactory.createFromImage(PdfDocumentWrapper.this.getObject(), image), dest.left, height - dest.bottom, dest.width(), dest.height());
		}
	}
}

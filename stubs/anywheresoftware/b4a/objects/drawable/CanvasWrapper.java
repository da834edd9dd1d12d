// Stand-in for the B4A runtime's CanvasWrapper (not the real library).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

/** Draws on a bitmap that a view shows as its background. */
public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	private BitmapWrapper bitmap;

	/** A bitmap of the view's size, holding its current background. */
	public void Initialize(View view) {
		int w = view.getLayoutParams().width, h = view.getLayoutParams().height;
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		setObject(new Canvas(b));
		if (view.getBackground() != null) {
			view.getBackground().setBounds(0, 0, w, h);
			view.getBackground().draw(getObject());
		}
		bitmap = (BitmapWrapper) ConvertToWrapper(new BitmapWrapper(), b);
		view.setBackground(new BitmapDrawable(view.getResources(), b));
	}

	public BitmapWrapper getBitmap() {
		return bitmap;
	}

	/** size is in dip. */
	public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align) throws IOException {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(typeface);
		p.setTextSize(size * Common.GetDeviceLayoutValues(ba).Scale);
		p.setColor(color);
		p.setTextAlign(align);
		getObject().drawText(text, x, y, p);
	}

	/** The bitmap, or its src part when given, scaled into dest. */
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) throws IOException {
		getObject().drawBitmap(b, src, dest, null);
	}

	public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
		Paint p = new Paint();
		p.setColor(color);
		p.setStrokeWidth(strokeWidth);
		getObject().drawLine(x1, y1, x2, y2, p);
	}

	public void DrawColor(int color) {
		getObject().drawColor(color);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}

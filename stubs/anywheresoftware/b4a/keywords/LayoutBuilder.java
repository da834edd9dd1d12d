// Stand-in for the B4A runtime's LayoutBuilder (not the real library): the designer scripts' auto-scale.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's position, size and text size by 1 + rate * ((page width + page height) /
	 * (320 + 480 dip) - 1): the page, the layout that the view is loaded into, is compared to the
	 * 320 x 480 dip design size.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			View page = (View) view.getParent();
			double f = 1 + scaleRate * ((page.getWidth() + page.getHeight()) / (800 * view.getResources().getDisplayMetrics().density) - 1);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			lp.leftMargin = (int) Math.round(lp.leftMargin * f);
			lp.topMargin = (int) Math.round(lp.topMargin * f);
			lp.width = (int) Math.round(lp.width * f);
			lp.height = (int) Math.round(lp.height * f);
			view.setLayoutParams(lp);
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * f));
		}
	}
}

// Stand-in for the B4A runtime's DateTime keywords (not the real library).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;

/** Dates as text in one process-wide pattern. */
public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";

	public static void setDateFormat(String pattern) {
		dateFormat = pattern;
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks));
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}
}

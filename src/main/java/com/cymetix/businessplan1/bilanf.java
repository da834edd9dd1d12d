/*
 * An activity with no code of its own apart from getObject, which returns its class object.
 */
package com.cymetix.businessplan1;

import android.app.Activity;

/** The balance-sheet screen. */
public class bilanf extends Activity {
    public static Class<?> getObject() {
		return bilanf.class;
	}
}

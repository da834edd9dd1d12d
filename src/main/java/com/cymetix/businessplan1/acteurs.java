/*
 * Declares an activity with no code of its own, so Android's Activity defaults run it.
 */
package com.cymetix.businessplan1;

public class acteurs extends android.app.Activity {
}

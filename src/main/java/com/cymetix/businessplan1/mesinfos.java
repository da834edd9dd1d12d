/*
 * Declares an activity with nothing added to android.app.Activity.
 */
package com.cymetix.businessplan1;

public class mesinfos extends android.app.Activity {
}

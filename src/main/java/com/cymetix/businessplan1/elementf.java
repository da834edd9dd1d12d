/*
 * An activity that adds no behaviour to the android.app.Activity it extends.
 */
package com.cymetix.businessplan1;

public class elementf extends android.app.Activity {
}

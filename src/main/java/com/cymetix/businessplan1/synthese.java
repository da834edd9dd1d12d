/*
 * An activity that declares nothing beyond android.app.Activity.
 */
package com.cymetix.businessplan1;

public class synthese extends android.app.Activity {
}

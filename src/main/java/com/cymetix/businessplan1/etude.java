/*
 * Declares an activity whose behaviour is entirely Android's Activity defaults.
 */
package com.cymetix.businessplan1;

public class etude extends android.app.Activity {
}

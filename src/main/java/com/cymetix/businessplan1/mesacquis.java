/*
 * An activity with no members, relying wholly on Android's Activity defaults.
 */
package com.cymetix.businessplan1;

public class mesacquis extends android.app.Activity {
}

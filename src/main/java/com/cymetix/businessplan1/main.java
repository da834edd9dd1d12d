/*
 * Home activity that also runs starter's, then param's, process globals at most once per process,
 * behind a static flag.
 */
package com.cymetix.businessplan1;

import android.app.Activity;

/**
 * The home screen. It also holds the process globals: initializeProcessGlobals runs each module's
 * process_globals once per process.
 */
public class main extends Activity {
    private static boolean processGlobalsRun = false;

    public static Class<?> getObject() {
		return main.class;
	}

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a globals sub that throws is not retried in this
	    // process.
	    main.processGlobalsRun = true;
		try {
		        starter._process_globals();
		        param._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}

/*
 * Test helpers that start param afresh within one JVM. open must follow any save, because the
 * screen reads its .ini files while it is set up. idle is also called after clicks, so that work
 * posted to the main looper runs before assertions.
 */
package com.cymetix.businessplan1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.objects.ServiceHelper;

/** Starts param as a new process would, and runs what the main thread has queued. */
class Launcher {
	static ActivityController<param> open() throws Exception {
		// These statics outlive an activity within one JVM, so each open clears them to look like
		// a first start.
		param.processBA = null;
		param.isFirst = true;
		param.previousOne = null;
		// a new process: the process globals and the starter run again
		for (java.lang.reflect.Field f : new java.lang.reflect.Field[] {main.class.getDeclaredField("processGlobalsRun"),
				ServiceHelper.StarterHelper.class.getDeclaredField("started")}) {
			f.setAccessible(true);
			// Static fields take null as their target. processGlobalsRun is private, hence
			// setAccessible.
			f.set(null, false);
		}
		ActivityController<param> controller = Robolectric.buildActivity(param.class).setup();
		idle();
		return controller;
	}

	static void idle() {
		// Advances the paused looper's clock by one second, running tasks posted now or falling
		// due within that second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Writes lines to fileName in the internal folder. */
	static void save(String fileName, String... lines) throws IOException {
		try (FileWriter w = new FileWriter(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), fileName))) {
			w.write(String.join("\n", lines) + "\n");
		}
	}
}

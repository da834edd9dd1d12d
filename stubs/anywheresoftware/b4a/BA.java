// Stand-in for the B4A runtime's BA (not the real library): the event dispatcher of one module.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public final Context context;
	public final Activity activity;
	/** The layout that an activity's views load into; null for a process BA. */
	public final BALayout vg;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private final HashMap<String, Object[]> waitingFor = new HashMap<String, Object[]>();
	private final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
	private int lastRequestCode;
	private boolean activityPaused;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** Receives the result of an activity started for a result. */
	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent data);
	}

	/** A sub that suspends at WaitFor and goes on in resume. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	/** Every static method named "_" + sub name is a sub, found by its lower-case name. */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Resumes the sub that waits for this event, else calls the event's sub. An activity BA raises
	 * through its process BA; while the activity is paused the event is dropped unless allowed.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwIfMissing, params);
		if (activityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		event = event.toLowerCase(cul);
		try {
			Object[] waiting = waitingFor.get(event);
			if (waiting != null && (waiting[1] == null || waiting[1] == sender)) {
				waitingFor.remove(event);
				((ResumableSub) waiting[0]).resume(this, params);
				return null;
			}
			Method m = htSubs.get(event);
			if (m == null) {
				if (throwIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Raised later, from the main thread's queue. */
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}

	/** Called by Common.WaitFor: the next raise of event (from senderFilter, when given) resumes rs. */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		waitingFor.put(event.toLowerCase(cul), new Object[] {rs, senderFilter});
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	/** No library adds hooks in this build. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** Starts intent from the current activity; its result goes to listener. */
	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		resultListeners.put(++lastRequestCode, listener);
		sharedProcessBA.activityBA.get().activity.startActivityForResult(intent, lastRequestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult listener = resultListeners.remove(requestCode);
		if (listener != null)
			listener.ResultArrived(resultCode, data);
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	/** There is no shell mode in this build. */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}
}

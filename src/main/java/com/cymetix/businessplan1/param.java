/*
 * Runs the settings screen of the business-plan app. It reloads the saved answers of seven
 * sections from BPlan1.ini to BPlan7.ini, lets the user pick a logo and draw and save a signature,
 * deletes one section's file after a confirmation dialog, and renders everything into a two-page
 * BusinessPlan.pdf. The Android lifecycle callbacks in the upper half drive a shared process BA
 * object, which raises the lower half's underscore-prefixed subs by name, such as activity_create,
 * button1_click or spinner1_itemclick. State is split between static fields that outlive an
 * activity instance (processBA, the _ent strings, _xui, _cc) and per-instance view wrappers
 * rebuilt by _globals. activity_create is raised only once the root layout has been measured.
 */
package com.cymetix.businessplan1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can reach this screen's layout, menu items and
 * lifecycle. The instance the runtime treats as live is tracked through mostCurrent.
 */
public class param extends Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. The layout poll, afterFirstLayout, onPause and ResumeMessage compare
	 * against it to drop work meant for a replaced instance.
	 */
	public static param mostCurrent;
	/**
	 * True once WaitForLayout has fixed the layout size. Reset to false in each onCreate, so a new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is cleared after the first create, so
	 * later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime. The first onCreate of the process creates it, and later instances
	 * reuse it. Event raising, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to layout, created in afterFirstLayout. It stays null until then,
     * which onResume tests.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem, which onCreateOptionsMenu turns into platform menu entries.
     * Null while none were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance paused without finishing. It is set in onPause and cleared in
     * onDestroy, so the next onCreate can finish that instance without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first onCreate of the process builds processBA, loads the subs of this class
		// and records the screen density for layout scaling; later creates reuse all three.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.cymetix.businessplan1", "com.cymetix.businessplan1.param");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (param).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// The old activity runtime link is dropped here. afterFirstLayout stores the new one once
		// the layout is sized.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The wait runnable is handed to the starter helper. Only when that call returns true is
        // the first size check posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then writes the measured
	 * width and height into the layout params and runs afterFirstLayout on the live instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// An instance paused in the meantime has cleared mostCurrent, so the poll stops
			// without creating anything.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size replaces whatever sizing rule the layout params held before.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any poll still queued returns at the first check instead of
			// creating twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, resets globals, and raises activity_create and then
	 * activity_resume, in that order. The resume half runs only if this instance is still live
	 * afterwards.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the size poll ran; that instance's own
        // create does the work.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.cymetix.businessplan1", "com.cymetix.businessplan1.param");
        
        // Stored weakly, so the shared runtime does not keep a finished instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the runtime first hears SHELL (first create only), then CREATE with the
        // objects it needs, and then the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.cymetix.businessplan1.param", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through the main class before globals. Globals runs before
        // activity_create, so the wrappers and empty _ent strings exist before create fills them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (param) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so activity_create sees true only once per process.
		isFirst = false;
		// If this instance was paused or replaced while create ran, mostCurrent no longer matches
		// and resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (param) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps the call working on old platform levels. Redrawing the menu picks up
        // items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Called while subs build the menu. Items accumulate in the order they were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps older platforms working, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		 // With no items, returning false shows no menu.
		 if (menuItems == null)
			 return false;
		 for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // On Honeycomb or later, items flagged addToBar are shown in the action bar
                    // when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises <eventName>_click, with the event name lowercased using the
            // runtime's locale and the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button maps to activity_actionbarhomeclick. Other items go to the platform default,
    // because their clicks are handled by the listeners set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored, and true is returned in every case.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event for one menu item and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class, which Common.StartActivity calls in other screens can take as their
     * target.
     */
    public static Class<?> getObject() {
		return param.class;
	}
	/**
	 * Cached answers to whether activity_keypress and activity_keyup subs exist. They stay null
	 * until the first key event asks.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On Jelly Bean MR2 or later, the back key is consumed at once and activity_keypress
            // runs in a later message. The sub's answer can then only decide whether the screen
            // finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the sub now. A false result falls through to the platform
                // handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code, either posted through run() with kc or called
     * directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // A null or true result consumes the key. False on the back key finishes the screen
		    // here. False on any other key returns false so the caller passes the key on.
		    if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
    }
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key press without the back-key case: null or true consumes the key, and
			// false passes it to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the one returned by getIntent, so later reads see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout built the wrapper, or a pause of an instance
        // already replaced, raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (param) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (param) Pause event (activity is not paused). **");
        }
        // The sub receives isFinishing as its flag, the same value the log line prints as
        // UserClosed.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes queued layout polls and ResumeMessage posts drop out.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered, so the next onCreate of this screen
        // finishes it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting, so ResumeMessage can match against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivered one message after onResume. It raises activity_resume only if the instance it was
     * made for is still mostCurrent, checked before and again after the paused flag is lifted.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			param current = mostCurrent;
			// A pause or a newer instance between posting and running cancels this resume.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (param) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume");
		}
    }
	 @Override
	protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		 // Results go to the runtime first. The hook sees only the two codes, not the data intent.
		 processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which rebuilds this instance's view wrappers and empties the _ent
	 * strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false);
	}

/**
 * Raises one activity_permissionresult per permission, pairing permissions[i] with grantResults[i]
 * and passing true when that result is PERMISSION_GRANTED. Both arrays are indexed together.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * Invokes initializeProcessGlobals of the main class in this package by reflection. Any failure,
 * including a missing class or method, is rethrown unchecked and aborts the create that called it.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Content chooser built in _process_globals and bound to the CC event prefix in activity_create.
 * Its result arrives in _cc_result.
 */
public static Phone.ContentChooser _cc = null;
/**
 * Logo bitmap for the PDF. It is set from the picked image in _cc_result; otherwise it is loaded
 * from logo.png while the PDF is built.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _out2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
/**
 * Signature state passed to signaturecapture. Its canvas, panel, colour and stroke width are set
 * in activity_create.
 */
public signaturecapture._signaturedata _sd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public com.cymetix.businessplan1.main _main = null;
public com.cymetix.businessplan1.starter _starter = null;
public com.cymetix.businessplan1.mesinfos _mesinfos = null;
public com.cymetix.businessplan1.synthese _synthese = null;
public com.cymetix.businessplan1.etude _etude = null;
public com.cymetix.businessplan1.acteurs _acteurs = null;
public com.cymetix.businessplan1.elementf _elementf = null;
public com.cymetix.businessplan1.mesacquis _mesacquis = null;
public com.cymetix.businessplan1.bilanf _bilanf = null;
public com.cymetix.businessplan1.signaturecapture _signaturecapture = null;
/**
 * _ent1 to _ent35 hold the saved answers, read line by line from the seven BPlan files in
 * activity_create and used by the PDF builder. Being static, they keep their values across
 * instances until _globals empties them.
 */
public static String _ent1 = "";
public static String _ent2 = "";
public static String _ent3 = "";
public static String _ent4 = "";
public static String _ent5 = "";
public static String _ent6 = "";
public static String _ent7 = "";
public static String _ent8 = "";
public static String _ent9 = "";
public static String _ent10 = "";
public static String _ent11 = "";
public static String _ent12 = "";
public static String _ent13 = "";
public static String _ent14 = "";
public static String _ent15 = "";
public static String _ent16 = "";
public static String _ent17 = "";
public static String _ent18 = "";
public static String _ent19 = "";
public static String _ent20 = "";
public static String _ent21 = "";
public static String _ent22 = "";
public static String _ent23 = "";
public static String _ent24 = "";
public static String _ent25 = "";
public static String _ent26 = "";
public static String _ent27 = "";
public static String _ent28 = "";
public static String _ent29 = "";
public static String _ent30 = "";
public static String _ent31 = "";
public static String _ent32 = "";
public static String _ent33 = "";
public static String _ent34 = "";
public static String _ent35 = "";
/**
 * XUI helper used for every async message box, built in _process_globals.
 */
public static B4XViewWrapper.XUI _xui = null;
/**
 * Loads the layout, fills the spinner, hides panel1, wires the signature data to panel2's canvas,
 * and disables save and clear until signing starts. It then reads each BPlan file that exists and
 * shows the usage instructions.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
// The layout must be loaded before the spinner, panels and buttons below are configured.
mostCurrent._activity.LoadLayout("8",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Paramètres"));
mostCurrent._spinner1.setPrompt(BA.ObjectToCharSequence("Que souhaitez-vous faire ?"));
mostCurrent._spinner1.setDropdownBackgroundColor(Common.Colors.Transparent);
mostCurrent._spinner1.setDropdownTextColor(Common.Colors.Black);
// Index 0 is the prompt itself. Indices 1 to 7 map to BPlan1.ini to BPlan7.ini in the item-click
// flow.
mostCurrent._spinner1.AddAll(Common.ArrayToList(new String[]{"Que souhaitez-vous faire ?","Supprimer Mes informations","Supprimer la synthèse du projet","Supprimer l'étude du marché","Supprimer les accompagnants","Supprimer les éléments financiers","Supprimer mes acquis","Supprimer le bilan financier"}));
mostCurrent._panel1.setVisible(false);
// The CC prefix makes the chooser raise cc_result.
_cc.Initialize("CC");
// The canvas draws on panel2, the area where the user signs.
mostCurrent._canvas1.Initialize(mostCurrent._panel2.getObject());
mostCurrent._sd.Initialize();
mostCurrent._sd.Canvas = mostCurrent._canvas1;
mostCurrent._sd.Panel = mostCurrent._panel2;
mostCurrent._sd.SignatureColor = Common.Colors.Black;
// Stroke width scaled to the device; for example, 5 dip is 10 pixels at density 2.
mostCurrent._sd.SignatureWidth = Common.DipToCurrent(5);
// Save and clear stay disabled until button2 starts signing.
mostCurrent._button3.setEnabled(false);
mostCurrent._button4.setEnabled(false);
// Load the saved answers of each section, when present
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan1.ini")) { 
// A missing file is skipped, leaving its fields as _globals set them. Line order in each file
// decides which field gets which answer; BPlan1.ini supplies seven lines to _ent1 through _ent7.
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan1.ini").getObject());
_ent1 = _reader.ReadLine();
_ent2 = _reader.ReadLine();
_ent3 = _reader.ReadLine();
_ent4 = _reader.ReadLine();
_ent5 = _reader.ReadLine();
_ent6 = _reader.ReadLine();
_ent7 = _reader.ReadLine();
_reader.Close();
 };
// BPlan2.ini supplies two lines, _ent8 and _ent9.
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan2.ini")) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan2.ini").getObject());
_ent8 = _reader.ReadLine();
_ent9 = _reader.ReadLine();
_reader.Close();
 };
// BPlan3.ini supplies seven lines, _ent10 to _ent16.
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan3.ini")) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan3.ini").getObject());
_ent10 = _reader.ReadLine();
_ent11 = _reader.ReadLine();
_ent12 = _reader.ReadLine();
_ent13 = _reader.ReadLine();
_ent14 = _reader.ReadLine();
_ent15 = _reader.ReadLine();
_ent16 = _reader.ReadLine();
_reader.Close();
 };
// BPlan4.ini supplies three lines, _ent17 to _ent19.
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan4.ini")) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan4.ini").getObject());
_ent17 = _reader.ReadLine();
_ent18 = _reader.ReadLine();
_ent19 = _reader.ReadLine();
_reader.Close();
 };
// BPlan5.ini supplies four lines, _ent20 to _ent23.
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan5.ini")) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan5.ini").getObject());
_ent20 = _reader.ReadLine();
_ent21 = _reader.ReadLine();
_ent22 = _reader.ReadLine();
_ent23 = _reader.ReadLine();
_reader.Close();
 };
// BPlan6.ini supplies six lines, _ent24 to _ent29.
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan6.ini")) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan6.ini").getObject());
_ent24 = _reader.ReadLine();
_ent25 = _reader.ReadLine();
_ent26 = _reader.ReadLine();
_ent27 = _reader.ReadLine();
_ent28 = _reader.ReadLine();
_ent29 = _reader.ReadLine();
_reader.Close();
 };
// BPlan7.ini supplies six lines, _ent30 to _ent35.
if (Common.File.Exists(Common.File.getDirInternal(),"BPlan7.ini")) { 
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_reader.Initialize(Common.File.OpenInput(Common.File.getDirInternal(),"BPlan7.ini").getObject());
_ent30 = _reader.ReadLine();
_ent31 = _reader.ReadLine();
_ent32 = _reader.ReadLine();
_ent33 = _reader.ReadLine();
_ent34 = _reader.ReadLine();
_ent35 = _reader.ReadLine();
_reader.Close();
 };
// The async box returns at once, so create finishes while the instructions are still on screen.
_xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("Vous pouvez générer votre document,\nde 2 manières : \n1- Sans votre signature en cliquant sur le bouton PDF\n2- Ou avec votre signature en cliquant sur le bouton Signer.\nA l'aide de votre doigt, signer dans la zone appropriée puis enregistrer\nCliquer ensuite sur le bouton PDF pour générer le document."),BA.ObjectToCharSequence("Business Plan"));
return "";
}
/**
 * Nothing is saved on pause or restored on resume; the runtime still raises both subs.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the system chooser for any image type. The pick comes back in _cc_result.
 */
public static String  _button1_click() throws Exception{
_cc.Show(processBA,"image/*","Choose image");
return "";
}
/**
 * Starts signing: tells the user to sign, hides imageview4, and enables save and clear.
 */
public static String  _button2_click() throws Exception{
_xui.MsgboxAsync(processBA,BA.ObjectToCharSequence("Vous pouvez maintenant signer avec votre doigt dans la zone libre !"),BA.ObjectToCharSequence("Business Plan"));
mostCurrent._imageview4.setVisible(false);
mostCurrent._button3.setEnabled(true);
mostCurrent._button4.setEnabled(true);
return "";
}
public static String  _button3_click() throws Exception{
// Saves the drawn signature as SignatureBP.png in internal storage, then copies it into
// starter._shared, because the PDF builder checks only the shared copy.
mostCurrent._signaturecapture._save(mostCurrent.activityBA,mostCurrent._sd,Common.File.getDirInternal(),"SignatureBP.png");
Common.ToastMessageShow(BA.ObjectToCharSequence("Signature enregistrée dans : "+Common.File.Combine(Common.File.getDirInternal(),"SignatureBP.png")),true);
Common.File.Copy(Common.File.getDirInternal(),"SignatureBP.png",mostCurrent._starter._shared,"SignatureBP.png");
return "";
}
/**
 * Wipes the signature area through signaturecapture, using the same signature data.
 */
public static String  _button4_click() throws Exception{
mostCurrent._signaturecapture._clear(mostCurrent.activityBA,mostCurrent._sd);
return "";
}
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
// On success, shows the picked image and wraps imageview1's bitmap in _out2, so the PDF builder
// can tell a picked logo from the default. On failure, only a toast is shown and _out2 is left as
// it was.
if (_success) { 
mostCurrent._imageview1.setBitmap(Common.LoadBitmap(_dir,_filename).getObject());
mostCurrent._out2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._imageview1.getBitmap());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Aucun fichier choisi !"),true);
 };
return "";
}
/**
 * Resets per-instance state: new wrappers for the views, canvas, signature data and logo bitmap,
 * plus empty _ent strings. It runs before activity_create fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._out2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._sd = new signaturecapture._signaturedata();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ent1 = "";
mostCurrent._ent2 = "";
mostCurrent._ent3 = "";
mostCurrent._ent4 = "";
mostCurrent._ent5 = "";
mostCurrent._ent6 = "";
mostCurrent._ent7 = "";
mostCurrent._ent8 = "";
mostCurrent._ent9 = "";
mostCurrent._ent10 = "";
mostCurrent._ent11 = "";
mostCurrent._ent12 = "";
mostCurrent._ent13 = "";
mostCurrent._ent14 = "";
mostCurrent._ent15 = "";
mostCurrent._ent16 = "";
mostCurrent._ent17 = "";
mostCurrent._ent18 = "";
mostCurrent._ent19 = "";
mostCurrent._ent20 = "";
mostCurrent._ent21 = "";
mostCurrent._ent22 = "";
mostCurrent._ent23 = "";
mostCurrent._ent24 = "";
mostCurrent._ent25 = "";
mostCurrent._ent26 = "";
mostCurrent._ent27 = "";
mostCurrent._ent28 = "";
mostCurrent._ent29 = "";
mostCurrent._ent30 = "";
mostCurrent._ent31 = "";
mostCurrent._ent32 = "";
mostCurrent._ent33 = "";
mostCurrent._ent34 = "";
mostCurrent._ent35 = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _imageview2_click() throws Exception{
// Finishes this screen before starting bilanf, so it does not stay in the back stack.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._bilanf.getObject());
return "";
}
public static String  _imageview3_click() throws Exception{
// Same pattern, leaving for main.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
/**
 * Builds the two-page PDF from the _ent strings, the logo and the signature. It writes
 * BusinessPlan.pdf to internal storage, copies it to starter._shared, and then tries to open that
 * folder.
 */
public static String  _imageview5_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _im = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect1 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out1 = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pd = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
// This sets the date format DateTime uses for the rest of the process, not only for this document.
DateTime.setDateFormat("dd/MM/yyyy");
_im = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The saved signature is drawn when present, otherwise the logo
if (Common.File.Exists(mostCurrent._starter._shared,"SignatureBP.png")) { 
_im.Initialize(mostCurrent._starter._shared,"SignatureBP.png");
_rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Both branches use the same rectangle; at density 2 it spans x 2 to 162 and y 460 to 550, on page
// 2.
_rect2.Initialize(Common.DipToCurrent(1),Common.DipToCurrent(230),Common.DipToCurrent(1)+Common.DipToCurrent(80),Common.DipToCurrent(230)+Common.DipToCurrent(45));
 }else {
_im.Initialize(Common.File.getDirAssets(),"logo.png");
_rect2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect2.Initialize(Common.DipToCurrent(1),Common.DipToCurrent(230),Common.DipToCurrent(1)+Common.DipToCurrent(80),Common.DipToCurrent(230)+Common.DipToCurrent(45));
 };
// _out2 matching imageview1's bitmap means a picked logo is in place. Otherwise _out2 is loaded
// from logo.png in the assets.
if (mostCurrent._out2.equals(mostCurrent._imageview1.getBitmap())) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Votre logo intégré au document !"),true);
 }else {
mostCurrent._out2.Initialize(Common.File.getDirAssets(),"logo.png");
 };
// The logo, the picked one or logo.png, is drawn in this rectangle at the top left of page 1.
_rect1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// At density 2, the logo box spans 40 to 80 pixels on both axes.
_rect1.Initialize(Common.DipToCurrent(20),Common.DipToCurrent(20),Common.DipToCurrent(20)+Common.DipToCurrent(20),Common.DipToCurrent(20)+Common.DipToCurrent(20));
_pd = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pd.Initialize();
// 595 by 842 is the A4 size in PostScript points. Each DrawText y below is a text baseline, mostly
// 20 points below the one before.
_pd.StartPage(595,842);
// Each size is divided by the device's layout scale; for example, 20 at scale 2 gives 10, and 12
// gives 6.
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Business Plan pour le projet : "+mostCurrent._ent1,20,100,Common.Typeface.DEFAULT_BOLD,(float) (20/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"_______________________________________________________________________________________________________________",20,120,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"de :  "+mostCurrent._ent2,20,140,Common.Typeface.DEFAULT,(float) (16/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Téléphone : "+mostCurrent._ent3,20,160,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Adresse Email : "+mostCurrent._ent4,20,180,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Localisation du projet : "+mostCurrent._ent5,20,200,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Secteur d'activité : "+mostCurrent._ent6,20,220,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Statut juridique : "+mostCurrent._ent7,20,240,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"_______________________________________________________________________________________________________________",20,260,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Synthèse du projet :",20,280,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Description du projet : "+mostCurrent._ent8,20,300,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Commentaire : "+mostCurrent._ent9,20,320,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"_______________________________________________________________________________________________________________",20,340,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Etude du marché :",20,360,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Impacts des tendances : "+mostCurrent._ent10,20,380,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Choix de l'implantation : "+mostCurrent._ent11,20,400,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Les atouts du projet : "+mostCurrent._ent12,20,420,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Les cients potentiels : "+mostCurrent._ent13,20,440,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Revenu annuel : "+mostCurrent._ent14,20,460,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Taux de clients potentiels : "+mostCurrent._ent15,20,480,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Taux de concurrents potentiels : "+mostCurrent._ent16,20,500,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"_______________________________________________________________________________________________________________",20,520,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Acteurs du projet :",20,540,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Partenaires : "+mostCurrent._ent17,20,560,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Fournisseurs : "+mostCurrent._ent18,20,580,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mes réseaux : "+mostCurrent._ent19,20,600,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"_______________________________________________________________________________________________________________",20,620,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Eléments financiers :",20,640,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Apport initial personnel : "+mostCurrent._ent20+"€",20,660,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Besoins financiers : "+mostCurrent._ent21,20,680,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Chiffre d 'affaire : "+mostCurrent._ent22+"€",20,700,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mes revenus mensuels : "+mostCurrent._ent23+"€",20,720,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
// Page 1 ends at y 740, and the logo is drawn last over its top-left box.
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Fin page 1",20,740,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawBitmap(mostCurrent._out2.getObject(),null,_rect1.getObject());
_pd.FinishPage();
// Page 2 starts at y 120 with the acquis and balance sections, then _ent2 again at x 400, the date
// line, and the signature or logo image.
_pd.StartPage(595,842);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mes acquis :",20,120,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Je suis âgé(e) de : "+mostCurrent._ent24+"ans",20,140,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mes années d'expérience : "+mostCurrent._ent25+"ans",20,160,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Ma mobilité : "+mostCurrent._ent26,20,180,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Ma situation immobilière : "+mostCurrent._ent27,20,200,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Ma situation familiale : "+mostCurrent._ent28,20,220,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"_______________________________________________________________________________________________________________",20,240,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mon bilan financier :",20,260,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mon actif : ",20,280,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Actif immobilier : "+mostCurrent._ent30+"€",20,300,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Actif circulant : "+mostCurrent._ent31+"€",20,320,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Trésorerie active : "+mostCurrent._ent32+"€",20,340,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Mon passive : ",20,360,Common.Typeface.DEFAULT_BOLD,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Trésorerie passive : "+mostCurrent._ent33+"€",20,380,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Dettes : "+mostCurrent._ent34+"€",20,400,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Capitaux propres : "+mostCurrent._ent35+"€",20,420,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawText(mostCurrent.activityBA,mostCurrent._ent2,400,460,Common.Typeface.DEFAULT,(float) (16/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
// The date uses the dd/MM/yyyy format set at the start.
_pd.getCanvas().DrawText(mostCurrent.activityBA,"Document généré le "+DateTime.Date(DateTime.getNow())+" avec l'application Business Plan sous Android",20,480,Common.Typeface.DEFAULT,(float) (12/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale),Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_pd.getCanvas().DrawBitmap(_im.getObject(),null,_rect2.getObject());
_pd.FinishPage();
// False means the file is overwritten, not appended to.
_out1 = Common.File.OpenOutput(Common.File.getDirInternal(),"BusinessPlan.pdf",false);
_pd.WriteToStream(_out1.getObject());
_out1.Close();
// The document is closed only after its pages have been written to the stream.
_pd.Close();
// The shared copy is the one offered to the user; both copies are replaced on each build.
Common.File.Copy(Common.File.getDirInternal(),"BusinessPlan.pdf",mostCurrent._starter._shared,"BusinessPlan.pdf");
// Viewing a folder needs an app that handles that type. Any exception is recorded and reported
// with a toast instead of failing the click.
try {
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,mostCurrent._starter._shared);
_it.SetType("resource/folder");
Common.StartActivity(processBA,_it.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("Dossier spécifié absent !"),true);
 };
return "";
}
/**
 * The spinner flow waits for msgbox_result through WaitFor; this sub itself does nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _panel2_touch(int _action,float _x,float _y) throws Exception{
// Touches on panel2 go to signaturecapture with the coordinates truncated to whole pixels; for
// example, 12.7 becomes 12.
mostCurrent._signaturecapture._panel_touch(mostCurrent.activityBA,mostCurrent._sd,(int) (_x),(int) (_y),_action);
return "";
}
/**
 * Builds the XUI helper and the content chooser that the subs above use.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_cc = new Phone.ContentChooser();
return "";
}
/**
 * Starts the confirm-and-delete flow for the selected spinner index. parent is null, and every
 * member read through it in resume is static, so Java resolves them by class without a
 * NullPointerException.
 */
public static void  _spinner1_itemclick(final int _position,final Object _value) throws Exception{
ResumableSub_Spinner1_ItemClick rsub = new ResumableSub_Spinner1_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
// State machine: each deletion asks for confirmation, then resumes when msgbox_result is raised
public static class ResumableSub_Spinner1_ItemClick extends BA.ResumableSub {
public ResumableSub_Spinner1_ItemClick(com.cymetix.businessplan1.param parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
com.cymetix.businessplan1.param parent;
int _position;
Object _value;
/**
 * Answer of the latest confirmation dialog, compared with DialogResponse CANCEL and POSITIVE.
 */
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Loops until a case returns. State -1 ends the flow, and each state that awaits a dialog
    // returns after registering with WaitFor. The runtime calls resume again with the answer in
    // result[0], entering at one of states 75 to 81.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Each block tests spinner1's selected index directly. Index 0 is the prompt, so choosing it only
// shows a reminder.
if (parent.mostCurrent._spinner1.getSelectedIndex()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Vous devez sélectionner une action dans la liste !"),BA.ObjectToCharSequence("Business Plan"));
 if (true) break;

case 4:
this.state = 14;
// Index 1 confirms and deletes BPlan1.ini. Blocks 2 to 7 below follow the same pattern for
// BPlan2.ini to BPlan7.ini.
if (parent.mostCurrent._spinner1.getSelectedIndex()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The buttons are Oui and Annuler, and the third button text is a single space. The state is set
// to 75 before returning, so the answer resumes at the next case.
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer Mes Informations ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 75;
return;
case 75:
this.state = 7;
// The dialog answer is the first element of the event arguments.
_result = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// Cancel only shows a toast. Any answer other than cancel or positive deletes nothing and shows
// nothing.
if (_result==DialogResponse.CANCEL) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 10:
this.state = 13;
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Only the file is deleted. _ent1 to _ent7 keep the values already read until activity_create
// reads the files again.
Common.File.Delete(Common.File.getDirInternal(),"BPlan1.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données Mes Informations supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 24;
// Index 2 targets BPlan2.ini, the project summary.
if (parent.mostCurrent._spinner1.getSelectedIndex()==2) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer la synthèse du projet ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 76;
return;
case 76:
this.state = 17;
_result = (Integer) result[0];
if (true) break;

case 17:
this.state = 20;
if (_result==DialogResponse.CANCEL) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 20:
this.state = 23;
if (_result==DialogResponse.POSITIVE) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
Common.File.Delete(Common.File.getDirInternal(),"BPlan2.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 34;
// Index 3 targets BPlan3.ini, the market study.
if (parent.mostCurrent._spinner1.getSelectedIndex()==3) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer l'étude du marché ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 77;
return;
case 77:
this.state = 27;
_result = (Integer) result[0];
if (true) break;

case 27:
this.state = 30;
if (_result==DialogResponse.CANCEL) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 30:
this.state = 33;
if (_result==DialogResponse.POSITIVE) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
Common.File.Delete(Common.File.getDirInternal(),"BPlan3.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 44;
// Index 4 targets BPlan4.ini.
if (parent.mostCurrent._spinner1.getSelectedIndex()==4) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer les accompagnants ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 78;
return;
case 78:
this.state = 37;
_result = (Integer) result[0];
if (true) break;

case 37:
this.state = 40;
if (_result==DialogResponse.CANCEL) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 40:
this.state = 43;
if (_result==DialogResponse.POSITIVE) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
Common.File.Delete(Common.File.getDirInternal(),"BPlan4.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 54;
// Index 5 targets BPlan5.ini, the financial elements.
if (parent.mostCurrent._spinner1.getSelectedIndex()==5) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer les éléments financiers ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 79;
return;
case 79:
this.state = 47;
_result = (Integer) result[0];
if (true) break;

case 47:
this.state = 50;
if (_result==DialogResponse.CANCEL) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 50:
this.state = 53;
if (_result==DialogResponse.POSITIVE) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
Common.File.Delete(Common.File.getDirInternal(),"BPlan5.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 64;
// Index 6 targets BPlan6.ini.
if (parent.mostCurrent._spinner1.getSelectedIndex()==6) { 
this.state = 56;
}if (true) break;

case 56:
this.state = 57;
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer mes acquis ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 80;
return;
case 80:
this.state = 57;
_result = (Integer) result[0];
if (true) break;

case 57:
this.state = 60;
if (_result==DialogResponse.CANCEL) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 60:
this.state = 63;
if (_result==DialogResponse.POSITIVE) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 63;
Common.File.Delete(Common.File.getDirInternal(),"BPlan6.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 63:
this.state = 64;
if (true) break;

case 64:
this.state = 74;
// Index 7 targets BPlan7.ini, the financial balance.
if (parent.mostCurrent._spinner1.getSelectedIndex()==7) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
parent._xui.Msgbox2Async(parent.processBA,BA.ObjectToCharSequence("Voulez-vous supprimer le bilan financier ?"),BA.ObjectToCharSequence("Suppression"),"Oui","Annuler"," ",Common.LoadBitmap(Common.File.getDirAssets(),"logo.png"));
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 81;
return;
case 81:
this.state = 67;
_result = (Integer) result[0];
if (true) break;

case 67:
this.state = 70;
if (_result==DialogResponse.CANCEL) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
Common.ToastMessageShow(BA.ObjectToCharSequence("Suppression annulée !"),true);
 if (true) break;

case 70:
this.state = 73;
if (_result==DialogResponse.POSITIVE) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
Common.File.Delete(Common.File.getDirInternal(),"BPlan7.ini");
parent._xui.MsgboxAsync(parent.processBA,BA.ObjectToCharSequence("Données supprimées !"),BA.ObjectToCharSequence("Suppression"));
 if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
// Every path reaches this state, and the loop returns on its next pass through case -1.
this.state = -1;
if (true) break;
}
}
}
}
}

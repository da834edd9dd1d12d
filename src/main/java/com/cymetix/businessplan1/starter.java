/*
 * Creates a "shared" folder in the app's default external directory when the service is created
 * and keeps its path in _shared. That path stays empty from _process_globals until _service_create
 * runs.
 */
package com.cymetix.businessplan1;

/**
 * The start-up module. service_create makes the "shared" folder, where param copies the files that
 * the user may open from outside the app.
 */
public class starter {
public static String _shared = "";
public static String  _process_globals() throws Exception{
_shared = "";
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"shared");
_shared = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"shared");
return "";
}
}

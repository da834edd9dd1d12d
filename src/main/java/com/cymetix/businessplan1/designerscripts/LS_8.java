/*
 * Scales this layout's views through the library's LayoutBuilder, using a fixed scale rate of 0.3
 * for every view in the map.
 */
package com.cymetix.businessplan1.designerscripts;

public class LS_8 {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
// The rate is static state shared by all layouts, so it is set here before scaleAll reads it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}

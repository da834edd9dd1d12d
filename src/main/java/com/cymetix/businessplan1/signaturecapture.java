/*
 * Signature pad logic on a caller-owned _signaturedata record. Touch events draw line segments on
 * its canvas, _save writes that canvas as a PNG file and _clear repaints it white. The record's px
 * and py carry the last touch point from one call to the next.
 */
package com.cymetix.businessplan1;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module for the signature pad: touches draw on the pad's canvas, which can be saved as a
 * PNG or cleared.
 */
public class signaturecapture {
public static class _signaturedata{
public anywheresoftware.b4a.objects.drawable.CanvasWrapper Canvas;
public anywheresoftware.b4a.objects.PanelWrapper Panel;
public int SignatureColor;
public float SignatureWidth;
public int px;
public int py;
/**
 * Colour 0 is fully transparent ARGB, so strokes show only after the caller sets SignatureColor
 * and SignatureWidth.
 */
public void Initialize() {
Canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
Panel = new anywheresoftware.b4a.objects.PanelWrapper();
SignatureColor = 0;
SignatureWidth = 0f;
px = 0;
py = 0;
}
}
/**
 * ACTION_DOWN starts a stroke at the point; ACTION_MOVE draws a line from the last point
 * to this one.
 */
public static String  _panel_touch(BA _ba,com.cymetix.businessplan1.signaturecapture._signaturedata _sd,int _x,int _y,int _action) throws Exception{
// A down at (10,10) followed by moves to (60,40) and (110,70) draws (10,10)-(60,40) and then
// (60,40)-(110,70), because each move stores its point in px and py. ACTION_UP and all other
// actions change nothing.
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_sd.px = _x;
_sd.py = _y;
 }else if(_action==android.view.MotionEvent.ACTION_MOVE) { 
_sd.Canvas.DrawLine(_sd.px,_sd.py,_x,_y,_sd.SignatureColor,_sd.SignatureWidth);
_sd.Panel.Invalidate();
_sd.px = _x;
_sd.py = _y;
 };
return "";
}
public static String  _save(BA _ba,com.cymetix.businessplan1.signaturecapture._signaturedata _sd,String _dir,String _name) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = Common.File.OpenOutput(_dir,_name,false);
// PNG is lossless, so Android ignores the quality of 100. OpenOutput with append false replaces
// any existing file.
_sd.Canvas.getBitmap().WriteToStream(_out.getObject(),100,android.graphics.Bitmap.CompressFormat.PNG);
_out.Close();
return "";
}
/** The pad's background is white (layout 8). */
public static String  _clear(BA _ba,com.cymetix.businessplan1.signaturecapture._signaturedata _sd) throws Exception{
_sd.Canvas.DrawColor(Common.Colors.White);
_sd.Panel.Invalidate();
return "";
}
}

// Stand-in for the B4A runtime's ButtonWrapper (not the real library).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
}

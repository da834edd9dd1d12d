// Stand-in for the B4A runtime's B4AActivity (not the real library).
package anywheresoftware.b4a;

/** An activity that the runtime can add menu items to. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}

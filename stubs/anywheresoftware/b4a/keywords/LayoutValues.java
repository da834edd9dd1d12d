// Stand-in for the B4A runtime's LayoutValues (not the real library).
package anywheresoftware.b4a.keywords;

/**
 * Only Scale is held here, while B4A's LayoutValues also carries the screen Width and Height.
 */
public class LayoutValues {
	/** The device's density. */
	public float Scale;
}

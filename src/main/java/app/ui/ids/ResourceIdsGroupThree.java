/*
 * Holds one int constant, set once when the class initializes.
 */
package app.ui.ids;

public final class ResourceIdsGroupThree {
	public final static int resIdA;

	static {
		resIdA=2131689498;
	}
}

/*
 * Holds two int constants, each set once during class initialization.
 */
package app.ui.ids;

public final class ResourceIdsGroupTwo {
	public final static int resIdA;

	public final static int resIdB;

	static {
		resIdA=2131361794;
		resIdB=2131361813;
	}
}

package app.paint;

import java.awt.datatransfer.DataFlavor;

/**
 * The clipboard flavors of the editor: one shape flavor instance, shared by all users.
 */
final class ClipboardFlavors {
	/**
	 * Built once when the class loads, and returned to every caller of shapeFlavor.
	 */
	private static final DataFlavor SHAPE = new DataFlavor(ShapeSnapshot.class, "Shapes");

	private ClipboardFlavors() {
	}

	static DataFlavor shapeFlavor() {
		return SHAPE;
	}
}

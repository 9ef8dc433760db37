package app.paint;

import java.awt.Shape;
import java.awt.datatransfer.Clipboard;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Copies of shapes taken at one moment, copied to a clipboard in the shape flavor.
 */
public class ShapeSnapshot {
	private final List shapes = new ArrayList();

	public ShapeSnapshot(Shape... shapes) {
		for (Shape shape : shapes) {
			// Copied into a Path2D, so later changes to the given shapes do not reach the
			// snapshot.
			this.shapes.add(new Path2D.Double(shape));
		}
	}

	public List getShapes() {
		// A read-only list. The copied paths inside can still be changed.
		return Collections.unmodifiableList(shapes);
	}

	public void copyTo(Clipboard clipboard) {
		// With a null owner, nothing is told when the clipboard contents are later replaced.
		clipboard.setContents(new ShapeTransferable(this), null);
	}
}

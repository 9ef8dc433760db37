package app.paint;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

import app.geom.OrientedRectangle;
import app.graph.tree.NodeHandler;

/**
 * A node realizer whose configuration comes from the ConfigRegistry. Each realizer starts on the
 * registry's default configuration; ConfigRegistry.applyConfig switches it to a registered one.
 */
public class EditorContext extends Settings {

	static Class nodePrefsClass;
	static Class edgePrefsClass;
	static Class labelPrefsClass;
	static Class portPrefsClass;
	static Class groupPrefsClass;
	static Class stylePrefsClass;
	static Class routePrefsClass;
	static Class shapePrefsClass;
	static Class colorPrefsClass;
	static Class fontPrefsClass;
	static Class gridPrefsClass;
	static Class treePrefsClass;
	static Class snapPrefsClass;
	static Class zoomPrefsClass;
	static Class layoutPrefsClass;
	static Class exportPrefsClass;
	static Class miscPrefsClass;

	/**
	 * One registry shared by all instances and created when the class loads; getDefaultsFactory
	 * returns this same object.
	 */
	private static final ConfigRegistry factory = new ConfigRegistry((AccessToken) null);

	protected GraphConfig config;
	protected double frameX;
	protected double frameY;
	protected double frameHeight;
	protected double frameWidth;

	public EditorContext() {
		// Every new instance starts on the registry's default configuration with a zero frame.
		config = factory.getDefault();
	}

	/**
	 * Takes the configuration and the frame of another EditorContext.
	 */
	public EditorContext(Settings other) {
		this();
		// Any other kind of Settings is ignored, leaving the default configuration and a zero
		// frame.
		if (other instanceof EditorContext) {
			copyState((EditorContext) other);
		}
	}

	public static ConfigRegistry getDefaultsFactory() {
		return factory;
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Rethrown as an unchecked error that carries only the message, not the original
			// exception as its cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void copyFrom(EditorContext other) {
		copyState(other);
	}

	private void copyState(EditorContext other) {
		// The configuration object is shared with other by reference.
		config = other.config;
		frameX = other.frameX;
		frameY = other.frameY;
		frameWidth = other.frameWidth;
		frameHeight = other.frameHeight;
	}

	protected void setBoundsLimits(double x, double y, double width, double height) {
		// Stored as given, with no check on negative or NaN sizes.
		frameX = x;
		frameY = y;
		frameWidth = width;
		frameHeight = height;
	}

	public void setBounds(Rectangle2D bounds) {
		setBoundsLimits(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
	}

	public Rectangle2D.Double getPreferredBounds() {
		// A new rectangle on each call, built through the getters so that overriding them changes
		// the result.
		return new Rectangle2D.Double(getX(), getY(), getWidth(), getHeight());
	}

	public double getX() {
		return frameX;
	}

	public double getY() {
		return frameY;
	}

	public double getWidth() {
		return frameWidth;
	}

	public double getHeight() {
		return frameHeight;
	}

	/**
	 * The content is the labels: its minimum is the width of the widest label box and the height
	 * of the tallest. Null when there are no labels.
	 */
	protected Bounds2 getContentBounds() {
		// Labels of 30 x 10 and 20 x 15 give 30 x 15.
		double width = 0;
		double height = 0;
		if (labels.isEmpty()) {
			return null;
		}
		for (Iterator it = labels.iterator(); it.hasNext();) {
			OrientedRectangle box = ((ShapeItem) it.next()).getBox();
			width = Math.max(width, box.getWidth());
			height = Math.max(height, box.getHeight());
		}
		return new BoundingBox(width, height, Double.MAX_VALUE, Double.MAX_VALUE);
	}

	/**
	 * A plain realizer has no handler.
	 */
	public NodeHandler getHandler() {
		return null;
	}

	/**
	 * Hooks for realizers that keep what they derive from their configuration or draw: the
	 * registry calls them after switching the configuration. EditorContext keeps nothing of
	 * either, so they do nothing here.
	 */
	void refreshConfiguration() {
	}

	void invalidate() {
	}

	protected void refreshView() {
	}

	/**
	 * Reads the frame as writeState wrote it.
	 */
	public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Java evaluates arguments left to right, so the reads come as x, y, width, height,
		// matching writeState.
		setBoundsLimits(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
	}

	public void writeState(ObjectOutputStream out) throws IOException {
		// Must stay in the order readState reads. The configuration is not written, so reading
		// keeps whatever configuration the context already has.
		out.writeDouble(frameX);
		out.writeDouble(frameY);
		out.writeDouble(frameWidth);
		out.writeDouble(frameHeight);
	}
}

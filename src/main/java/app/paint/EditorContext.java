package app.paint;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

	private static final ConfigRegistry factory = new ConfigRegistry((AccessToken) null);

	protected GraphConfig config;
	/**
	 * The frame, under names that do not tell it: minBound is its x, maxBound its y, maxSize its
	 * width and minSize its height.
	 */
	protected double minBound;
	protected double maxBound;
	protected double minSize;
	protected double maxSize;

	public EditorContext() {
		config = factory.getDefault();
	}

	/**
	 * Takes the configuration and the frame of another EditorContext.
	 */
	public EditorContext(Settings other) {
		this();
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
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void copyFrom(EditorContext other) {
		copyState(other);
		invalidate();
	}

	private void copyState(EditorContext other) {
		config = other.config;
		minBound = other.minBound;
		maxBound = other.maxBound;
		maxSize = other.maxSize;
		minSize = other.minSize;
	}

	public void setBoundsLimits(double x, double y, double width, double height) {
		minBound = x;
		maxBound = y;
		maxSize = width;
		minSize = height;
		invalidate();
	}

	public void setBounds(Rectangle2D bounds) {
		setBoundsLimits(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
	}

	public Rectangle2D.Double getPreferredBounds() {
		return new Rectangle2D.Double(minBound, maxBound, getWidth(), getHeight());
	}

	public double getWidth() {
		return maxSize;
	}

	public double getHeight() {
		return minSize;
	}

	public Bounds2 getContentBounds() {
		return null;
	}

	public NodeHandler getHandler() {
		return null;
	}

	void refreshConfiguration() {
	}

	void invalidate() {
	}

	public void refreshView() {
	}

	/**
	 * Reads the frame as writeState wrote it.
	 */
	public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
		setBoundsLimits(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
	}

	public void writeState(ObjectOutputStream out) throws IOException {
		out.writeDouble(minBound);
		out.writeDouble(maxBound);
		out.writeDouble(maxSize);
		out.writeDouble(minSize);
	}
}

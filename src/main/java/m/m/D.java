package m.m;

import app.paint.EditorContext;

/**
 * The configuration part that configures a realizer when it switches to its configuration, and
 * that the realizer notifies of its own changes as its configuration's source.
 */
public interface D {
	/**
	 * Called when the realizer switches to this configuration.
	 */
	void configure(EditorContext ctx);

	void notifyChanged(EditorContext ctx);
}

package app.paint;

import app.strings.Node;

/**
 * A listener that ignores what it is told.
 */
public class NoOpListener implements ActionListenerSet {

	/**
	 * Both callbacks do nothing, so a subclass can override just one.
	 */
	public void onNodeAdded(Node node) {
	}

	public void onNodeRemoved(Node node) {
	}
}

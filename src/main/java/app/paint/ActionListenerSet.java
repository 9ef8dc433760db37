package app.paint;

import app.strings.Node;

/**
 * Told by a view action of the nodes it adds and removes.
 */
public interface ActionListenerSet {

	/**
	 * Called for each node the action adds; onNodeRemoved is called for each node it removes.
	 */
	void onNodeAdded(Node node);

	void onNodeRemoved(Node node);
}

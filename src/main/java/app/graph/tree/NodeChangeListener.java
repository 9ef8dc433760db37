package app.graph.tree;

/**
 * Told of every NodeEvent of the graph it is registered on.
 */
public interface NodeChangeListener {

  /**
   * The event's type tells an insert, remove, change, move or batch bound.
   */
  void onNodeChange(NodeEvent event);
}

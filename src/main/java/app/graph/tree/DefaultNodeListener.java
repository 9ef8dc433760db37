package app.graph.tree;

/**
 * The node change listener PaddedNodeRealizer.createDefaultHandler hands out; it ignores the
 * events.
 */
public class DefaultNodeListener implements NodeChangeListener {

  /**
   * Left empty, so every event is dropped.
   */
  public void onNodeChange(NodeEvent event) {
  }
}

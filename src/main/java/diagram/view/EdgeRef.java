package diagram.view;

/**
 * An edge as a view sees it.
 */
public interface EdgeRef {
  /**
   * @return the graph that holds the edge, or null when it holds none
   */
  Object getGraph();

  /**
   * @return <code>true</code> if the edge's end points may not move
   */
  boolean isFixed();
}

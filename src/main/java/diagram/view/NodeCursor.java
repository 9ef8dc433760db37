package diagram.view;

import app.strings.Node;

/**
 * A cursor over nodes: current() is the current node while hasNext(), next() moves on.
 */
public interface NodeCursor {
  boolean hasNext();

  void next();

  /**
   * Valid only while hasNext() returns true.
   */
  Node current();
}

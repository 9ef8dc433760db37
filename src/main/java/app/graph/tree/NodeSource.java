package app.graph.tree;

import app.strings.GraphItem;

/**
 * Something that holds a node, the root node above it and named values.
 */
interface NodeSource {

  GraphItem getNode();

  /**
   * The root node above the node that getNode holds.
   */
  GraphItem getRootNode();

  Object getValue(String name);

  Object findValue(String name);

  Object putValue(String name, Object value);
}

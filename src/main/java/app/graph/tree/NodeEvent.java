package app.graph.tree;

import app.strings.GraphEvent;

/**
 * A change of a graph's nodes, told to its NodeChangeListeners. Types: 0 insert, 1 remove, 2 change,
 * 4 a change that matters only while the tree model is suspended, 3 and 8 a group of children moved
 * (the item is the GraphGroup, the owner their old parent), 10 and 11 begin and end a batch.
 */
public class NodeEvent extends GraphEvent {

  private final Object owner;

  /**
   * For types 3 and 8 the hierarchy passes the old parent, or the graph at the top level.
   */
  public NodeEvent(Object owner, int type, Object item) {
    super(type, item);
    this.owner = owner;
  }

  public Object getOwner() {
    return owner;
  }
}

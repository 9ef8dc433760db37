package app.graph.tree;

/**
 * A change of a graph's nodes, told to its NodeChangeListeners. Types: 0 insert, 1 remove, 2 change,
 * 4 a change that matters only while the tree model is suspended, 3 and 8 a group of children moved
 * (the item is the GraphGroup, the owner their old parent), 10 and 11 begin and end a batch.
 */
public class NodeEvent {

  private final Object owner;
  private final int type;
  private final Object item;

  public NodeEvent(Object owner, int type, Object item) {
    this.owner = owner;
    this.type = type;
    this.item = item;
  }

  public int getType() {
    return type;
  }

  public Object getItem() {
    return item;
  }

  public Object getOwner() {
    return owner;
  }
}

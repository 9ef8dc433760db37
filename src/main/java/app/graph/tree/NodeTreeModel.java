package app.graph.tree;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.paint.C.Hierarchy;
import app.paint.Graph;
import app.strings.GraphItem;
import app.strings.ItemCursor;
import app.strings.ItemList;

/**
 * A graph as a nested tree: the graph is the root, and the children of a tree node are the nodes
 * the hierarchy puts below it. The model records the items it has announced, each with its tree
 * parent, in the order it announced them; child indices count within that record, so the indices
 * of its events match what getChild answers.
 */
public class NodeTreeModel extends GraphTreeModel {

  /** Paths and groups of the graph's hierarchy. */
  Hierarchy helper;
  /** Announced item to its tree parent, in announcing order. */
  Map trackedItems;
  ItemList listeners;

  private final Graph graph;

  public NodeTreeModel(Graph graph) {
    this.graph = graph;
    helper = Hierarchy.forGraph(graph);
    // Insertion order is the child order; a put on a recorded key keeps its place.
    trackedItems = new LinkedHashMap();
    updateLayout();
    graph.addNodeChangeListener(new TreeModelNotifier(this, null));
  }

  public Object getRoot() {
    return helper.getRootGraph();
  }

  public Object getChild(Object parent, int index) {
    for (Iterator it = trackedItems.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      // index counts down only over this parent's entries; the entry reached at 0 is the index-th
      // child.
      if (entry.getValue() == parent && index-- == 0) {
        return entry.getKey();
      }
    }
    return null;
  }

  public int getChildCount(Object parent) {
    int count = 0;
    for (Iterator it = trackedItems.values().iterator(); it.hasNext();) {
      if (it.next() == parent) {
        count++;
      }
    }
    return count;
  }

  public int getIndexOfChild(Object parent, Object child) {
    // -1 when the child is not recorded, or is recorded under another parent.
    return trackedItems.get(child) == parent ? indexOf(child) : -1;
  }

  public boolean isLeaf(Object node) {
    // The root is never a leaf, even with no children.
    return node != getRoot() && getChildCount(node) == 0;
  }

  public void addTreeModelListener(TreeModelListener listener) {
    if (listeners == null) {
      listeners = new ItemList();
    }
    listeners.addLast(listener);
  }

  public void removeTreeModelListener(TreeModelListener listener) {
    if (listeners != null) {
      listeners.remove(listener);
    }
  }

  /**
   * Edits from the tree view are ignored.
   */
  public void valueForPathChanged(TreePath path, Object newValue) {
  }

  /**
   * Records an item not announced yet below its tree parent; a recorded item keeps its place.
   */
  void refreshItem(GraphItem item) {
    // The check also keeps the recorded parent, which put would replace.
    if (!trackedItems.containsKey(item)) {
      trackedItems.put(item, treeParent(item));
    }
  }

  /**
   * Brings the record in line with the graph: its nodes not recorded yet are added, in the graph's
   * order, and items the graph no longer holds are dropped.
   */
  void updateLayout() {
    Set present = new HashSet();
    for (ItemCursor cursor = graph.nodes(); cursor.hasNext();) {
      GraphItem item = cursor.next();
      present.add(item);
      refreshItem(item);
    }
    // Removing through the key set view drops those entries from the map.
    trackedItems.keySet().retainAll(present);
  }

  private Object treeParent(GraphItem item) {
    Object[] path = helper.getPathTo(item);
    // The path ends at the tree parent; for a top-level node it is just the graph.
    return path[path.length - 1];
  }

  private int indexOf(Object item) {
    Object parent = trackedItems.get(item);
    int index = 0;
    for (Iterator it = trackedItems.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      if (entry.getKey() == item) {
        return index;
      }
      // Only earlier entries with the same parent count.
      if (entry.getValue() == parent) {
        index++;
      }
    }
    return -1;
  }

  /**
   * Records the item at the end of its tree parent's children, moving it there when it was
   * recorded before, and gives its index there.
   */
  static int getInsertIndex(NodeTreeModel model, GraphItem item) {
    // Removed first, since a put on a recorded key would leave it in its old place.
    model.trackedItems.remove(item);
    model.trackedItems.put(item, model.treeParent(item));
    return model.indexOf(item);
  }

  /**
   * The item's index below the tree parent it was recorded with. The record is dropped, so that
   * the next removal from the same parent counts without it.
   */
  static int getRemoveIndex(NodeTreeModel model, GraphItem item) {
    int index = model.indexOf(item);
    model.trackedItems.remove(item);
    return index;
  }

  static int getChangeIndex(NodeTreeModel model, GraphItem item) {
    return model.indexOf(item);
  }

  /**
   * True while the graph is inside a change bracket.
   */
  static boolean isSuspended(NodeTreeModel model) {
    return model.graph.isChanging();
  }
}

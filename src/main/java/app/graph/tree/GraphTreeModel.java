package app.graph.tree;

import javax.swing.tree.TreeModel;

import app.strings.GraphItem;
import app.util.ValueMapper;

/**
 * A TreeModel of graph items that tells the row of an item: its place in the fully expanded tree,
 * the root being row 0.
 */
public abstract class GraphTreeModel implements TreeModel {

  /** 0 in normal runs; otherwise only the first child of a moved group is announced again. */
  static int mode;

  /**
   * The item's row, or -1 when it is not in the tree.
   */
  public int getRowFor(GraphItem item) {
    // One shared counter, so the recursion counts every node visited before a match.
    int[] row = new int[1];
    return findRow(getRoot(), item, row) ? row[0] : -1;
  }

  private boolean findRow(Object node, Object item, int[] row) {
    if (node == item) {
      return true;
    }
    for (int i = 0, n = getChildCount(node); i < n; i++) {
      // Preorder example: a root with children A (holding A1) and B gives A row 1, A1 row 2 and B
      // row 3.
      row[0]++;
      if (findRow(getChild(node, i), item, row)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Maps each item to its row.
   */
  public ValueMapper getRowMapper() {
    return new TreeNodeMapper(this);
  }
}

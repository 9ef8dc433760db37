package app.graph.tree;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import app.paint.C.Hierarchy;
import app.paint.Graph;
import app.paint.Settings;
import app.strings.Node;
import app.strings.NodeList;

/**
 * Checks how graph edits reach the tree model as TreeModelEvents, how change brackets batch them,
 * and how graph selection reaches the tree.
 */
class GraphTreeTest {

  private final Graph g = new Graph();
  private final List events = new ArrayList();

  /** Each event as "kind path indices". */
  private NodeTreeModel listened() {
    NodeTreeModel model = new NodeTreeModel(g);
    model.addTreeModelListener(new TreeModelListener() {
      public void treeNodesChanged(TreeModelEvent e) { log("changed", e); }
      public void treeNodesInserted(TreeModelEvent e) { log("inserted", e); }
      public void treeNodesRemoved(TreeModelEvent e) { log("removed", e); }
      public void treeStructureChanged(TreeModelEvent e) { log("structure", e); }
    });
    return model;
  }

  private void log(String kind, TreeModelEvent e) {
    // A path count of 1 means the change is among the graph root's children. Each further step is
    // one level deeper in the hierarchy.
    events.add(kind + " " + e.getTreePath().getPathCount() + " " + Arrays.toString(e.getChildIndices()));
  }

  private List taken() {
    List l = new ArrayList(events);
    events.clear();
    return l;
  }

  @Test
  void nodeEventsBecomeTreeModelEventsAndBatchesFlushOnce() {
    NodeTreeModel model = listened();
    Node a = g.createNode();
    Node b = g.createNode();
    assertEquals(List.of("inserted 1 [0]", "inserted 1 [1]"), taken());
    g.setSettings(b, new Settings());
    g.removeNode(a);
    // The settings change reports b at index 1 because a still precedes it. After a is removed, b
    // moves up to index 0.
    assertEquals(List.of("changed 1 [1]", "removed 1 [0]"), taken());
    assertEquals(b, model.getChild(g, 0));
    assertEquals(0, b.index());

    g.beginChange();
    Node c = g.createNode();
    g.endChange();
    // A bracket holding a single change still reports it as a fine-grained insert.
    assertEquals(List.of("inserted 1 [1]"), taken());

    g.beginChange();
    g.beginChange();
    g.createNode();
    g.setSettings(c, new Settings());
    g.endChange();
    // Nothing fires until the outermost endChange. Several changes then collapse into one
    // whole-structure event.
    assertEquals(List.of(), taken());
    g.endChange();
    assertEquals(List.of("structure 1 []"), taken());
    assertEquals(3, model.getChildCount(g));
  }

  @Test
  void boundsChangeCountsOnlyInsideABracket() {
    listened();
    Node a = g.createNode();
    taken();
    g.setBounds(a, 1, 2, 3, 4);
    // Outside a bracket a bounds change fires nothing.
    assertEquals(List.of(), taken());
    g.beginChange();
    g.setBounds(a, 5, 6, 7, 8);
    g.endChange();
    // Inside a bracket the same kind of change still marks the batch, which then flushes as a
    // structure event.
    assertEquals(List.of("structure 1 []"), taken());
    assertEquals(5, g.getSettings(a).getX());
  }

  @Test
  void movedNodesLeaveTheirParentAndEnterTheGroup() {
    NodeTreeModel model = listened();
    Node group = g.createNode();
    Node a = g.createNode();
    Node b = g.createNode();
    Node inner = g.createNode();
    Hierarchy h = Hierarchy.forGraph(g);
    h.setParent(new NodeList(inner), a);
    taken();
    NodeList moved = new NodeList(a);
    moved.add(b);
    h.setParent(moved, group);
    // the second removal counts the first; the expanded child a announces its own child again
    assertEquals(List.of("removed 1 [1]", "removed 1 [1]", "inserted 2 [0]", "inserted 3 [0]",
        "inserted 2 [1]"), taken());
    assertEquals(2, model.getChildCount(group));
    assertEquals(inner, model.getChild(a, 0));

    h.setParent(new NodeList(b), null);
    // Root children are now group and b, so b comes back at root index 1.
    assertEquals(List.of("removed 2 [1]", "inserted 1 [1]"), taken());
    g.removeNode(group);
    // Removal runs deepest first: inner under group/a, then a, then group. Only b is left.
    assertEquals(List.of("removed 3 [0]", "removed 2 [0]", "removed 1 [0]"), taken());
    assertEquals(1, g.nodeCount());
  }

  @Test
  void graphSelectionSelectsTreePathsAndBatchesApplyTheLastState() {
    Node a = g.createNode();
    Node b = g.createNode();
    Hierarchy.forGraph(g).setParent(new NodeList(b), a);
    GraphTree tree = new GraphTree(g);
    TreePath pathA = new TreePath(new Object[] { g, a });
    TreePath pathB = pathA.pathByAddingChild(b);

    g.setSelected(b, true);
    assertTrue(tree.isPathSelected(pathB));
    g.setSelected(b, false);
    assertFalse(tree.isPathSelected(pathB));

    g.beginChange();
    g.setSelected(a, true);
    g.setSelected(b, true);
    g.setSelected(a, false);
    // Inside a bracket the tree selection waits.
    assertEquals(0, tree.getSelectionCount());
    g.endChange();
    // At the end only the final state is applied: b selected, a not.
    assertTrue(tree.isPathSelected(pathB));
    assertFalse(tree.isPathSelected(pathA));
  }

  @Test
  void aNodeRemovedInsideABatchIsNotSelectedAtItsEnd() {
    Node a = g.createNode();
    GraphTree tree = new GraphTree(g);
    g.beginChange();
    g.setSelected(a, true);
    g.removeNode(a);
    g.endChange();
    assertEquals(0, tree.getSelectionCount());
  }

  @Test
  void anItemMapsToItsRow() {
    Node a = g.createNode();
    Node b = g.createNode();
    Node c = g.createNode();
    NodeTreeModel model = new NodeTreeModel(g);
    Hierarchy.forGraph(g).setParent(new NodeList(c), a);
    // Rows count the root as row 0: root, a, c (under a), then b.
    assertEquals(2, model.getRowMapper().get(c));
    assertEquals(3, model.getRowMapper().get(b));
    // A node of another graph has no row.
    assertEquals(-1, model.getRowFor(new Graph().createNode()));
  }
}

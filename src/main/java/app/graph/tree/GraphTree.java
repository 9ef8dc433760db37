package app.graph.tree;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import app.paint.C.Hierarchy;
import app.paint.Graph;

/**
 * A JTree over the nested tree of a graph, whose selection follows the graph's selection.
 */
public class GraphTree extends JTree {

  /** The model's helper, so that selection paths match the paths of the model's events. */
  Hierarchy paths;

  public GraphTree(Graph graph) {
    super(new NodeTreeModel(graph));
    paths = ((NodeTreeModel) getModel()).helper;
    // One object follows both graph changes and selection changes.
    GraphSelectionSync sync = new GraphSelectionSync(this, null);
    graph.addGraphListener(sync);
    graph.addSelectionObserver(sync);
  }

  /**
   * Keeps only the paths whose last item the model still holds below the path's parent.
   */
  void retainPaths(Collection treePaths) {
    for (Iterator it = treePaths.iterator(); it.hasNext();) {
      TreePath path = (TreePath) it.next();
      TreePath parent = path.getParentPath();
      // A path with no parent, the root alone, is always removed.
      if (parent == null
          || getModel().getIndexOfChild(parent.getLastPathComponent(), path.getLastPathComponent()) < 0) {
        // The collection's iterator must support remove.
        it.remove();
      }
    }
  }
}

/*
 * Swing TreeModel that shows a graph as two levels: a fixed string root whose children are the
 * graph's nodes, each of them a leaf. getChild walks the node cursor from the start, the child
 * count is the graph's node count, and a child's index is the node's own index. The model keeps no
 * copy of the nodes, so callers must call fireStructureChanged after the graph changes so that
 * listeners reload from the root.
 */
package app.paint;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.strings.GraphModel;
import app.strings.ItemList;
import app.strings.Node;
import app.strings.NodeCursor;

public class NodeTreeModel
    implements TreeModel {

    private GraphModel graph;
    private Object root;

    private ItemList listeners;

    public NodeTreeModel(GraphModel graph) {
        root = "ROOT";

        this.graph = graph;
        listeners = new ItemList();
    }

    @Override
    public Object getChild(Object node, int index) {
        // The root is matched by reference, so another string with the same text is not treated as
        // the root.
        if (node == root) {
            NodeCursor subnodes;

            subnodes = graph.nodes();

            // The cursor advances index times from the first node, so index 2 moves twice and
            // returns the third node, and the cost grows with the index.
            for (int i = 0; i < index; ++i) {
                subnodes.next();

                if (Settings.alternateFlow) {
                    break;
                }
            }

            return subnodes.node();
        }
        return null;
    }

    @Override
    public int getChildCount(Object node) {
        if (node == root) {
            return graph.nodeCount();
        }
        return 0;
    }

    @Override
    public int getIndexOfChild(Object node, Object search) {
        if (node == root) {
            // The node's own index is reported as its position, so this agrees with getChild only
            // if nodes() lists nodes in index order.
            return ((Node)search).index();
        }
        return 0;
    }

    @Override
    public Object getRoot() {
        return root;
    }

    @Override
    public boolean isLeaf(Object node) {
        if (node != root) {
            return true;
        }
        return false;
    }

    @Override
    public void addTreeModelListener(TreeModelListener listener) {
        listeners.addLast(listener);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener listener) {
        listeners.remove(listener);
    }

    /**
     * Edits made in the tree view are ignored, and nothing in the graph changes through this
     * model.
     */
    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public void fireStructureChanged() {
        if (!listeners.isEmpty()) {
            TreeModelListener[] array;

            // Listeners are copied to an array first, so a listener can add or remove listeners
            // during notification without disturbing the loop.
            array = new TreeModelListener[listeners.size()];
            listeners.toArray(array);

            for (int i = 0; i < array.length; ++i) {
                array[i].treeStructureChanged(
                    new TreeModelEvent(
                        root, new TreePath(root)
                    )
                );

                if (Settings.alternateFlow) {
                    break;
                }
            }
        }
    }

}

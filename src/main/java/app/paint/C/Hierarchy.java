package app.paint.C;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import app.graph.tree.NodeEvent;
import app.paint.Graph;
import app.strings.GraphGroup;
import app.strings.GraphItem;
import app.strings.GraphParent;
import app.strings.ItemCursor;
import app.strings.Node;
import app.strings.NodeCursor;
import app.strings.NodeList;

/**
 * The group hierarchy of a graph: the parent of each node, null at the top level. It also gives the
 * paths of the graph's tree, whose root is the graph and where the nodes below a node are its
 * children.
 */
public class Hierarchy {

    private final HashMap parents = new HashMap();
    private final Graph graph;

    private Hierarchy(Graph graph) {
        this.graph = graph;
    }

    /**
     * The graph's hierarchy, attached to the graph on first use.
     */
    public static Hierarchy forGraph(Graph graph) {
        // Every later call returns the same object, so all users share one parent map.
        if (graph.getHierarchy() == null) {
            graph.setHierarchy(new Hierarchy(graph));
        }
        return graph.getHierarchy();
    }

    public Node getParent(Node node) {
        return (Node) parents.get(node);
    }

    /**
     * Puts every node of the list below the parent; a null parent puts them at the top level.
     */
    public void setParent(NodeList nodes, Node parent) {
        Node old;

        // The old parent is read from the first node only and serves as the owner for the whole
        // move.
        old = getParent((Node) nodes.peekFirst());

        // All parents change before the event goes out, so listeners see the new hierarchy.
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            Object node = it.next();

            if (parent == null) {
                // Top-level nodes have no entry, so getParent answers null for them.
                parents.remove(node);
            } else {
                parents.put(node, parent);
            }
        }
        // node event 3 moves them into a group, 8 out to the top level; the owner is the old parent
        graph.fireNodeEvent(new NodeEvent(old != null ? (Object) old : graph, parent != null ? 3 : 8,
            new Group(parent, nodes)));
    }

    public GraphParent getRootGraph() {
        return graph;
    }

    /**
     * The tree path to the object: for a node, to its parent (with self, to the node itself); for
     * the nodes below a node (parentOf), to that node; for the graph, the graph alone.
     */
    public Object[] pathOf(Object item, boolean self) {
        LinkedList path;
        Node node;

        path = new LinkedList();

        if (item instanceof Group) {
            node = ((Group) item).node;
        } else if (item instanceof Node) {
            // Example: node n below top-level group g gives [graph, g]; with self, it gives
            // [graph, g, n].
            node = self ? (Node) item : getParent((Node) item);
        } else {
            node = null;
        }

        // The parents must not form a cycle, or this walk never ends.
        for (; node != null; node = getParent(node)) {
            path.addFirst(node);
        }
        path.addFirst(graph);

        return path.toArray();
    }

    public Object[] getPathTo(Object item) {
        return pathOf(item, false);
    }

    /**
     * A node with nodes below it shows them.
     */
    public boolean isExpanded(GraphItem item) {
        // containsValue scans every entry, so this takes time linear in the node count.
        return parents.containsValue(item);
    }

    /**
     * The nodes below the item.
     */
    public GraphParent parentOf(GraphItem item) {
        return new Group((Node) item, null);
    }

    public GraphParent commonParent(GraphParent a, GraphParent b) {
        // Two different parents always give the graph.
        return a == b ? a : graph;
    }

    /**
     * The nodes below one node (the top level when it is null): all of them, or only the moved ones.
     */
    private class Group
        implements GraphParent, GraphGroup {

        final Node node;
        private final NodeList moved;

        Group(Node node, NodeList moved) {
            this.node = node;
            this.moved = moved;
        }

        public ItemCursor nodes() {
            NodeList below;

            if (moved != null) {
                return moved.nodes();
            }
            below = new NodeList();

            // Kept in the graph's node order; with a null node, getParent's null matches the
            // top-level nodes.
            for (NodeCursor cursor = graph.nodes(); cursor.hasNext();) {
                Node child = (Node) cursor.next();

                if (getParent(child) == node) {
                    below.addLast(child);
                }
            }
            return below.nodes();
        }

        public ItemCursor children() {
            return nodes();
        }

        /**
         * Where the nodes are: the graph at the top level, else the nodes below the node.
         */
        public Object getRootItem() {
            return node == null ? (Object) graph : new Group(node, null);
        }
    }

}

package app.paint;

import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.graph.tree.NodeChangeListener;
import app.graph.tree.NodeEvent;
import app.paint.C.Hierarchy;
import app.strings.Edge;
import app.strings.EdgeCursor;
import app.strings.GraphEvent;
import app.strings.GraphItem;
import app.strings.GraphModel;
import app.strings.GraphParent;
import app.strings.ItemList;
import app.strings.Node;
import app.strings.NodeCursor;
import app.strings.NodeList;
import app.strings.SelectionObserver;
import diagram.view.EdgeRef;
import diagram.view.Overlay;
import m.strings.Link;

/**
 * The graph: its nodes and edges, their selection, the group hierarchy, the settings of each node,
 * the path of each edge, and the views that show it.
 */
public class Graph
    implements GraphModel, GraphParent {

    /**
     * A node's position in this list equals its index; createNode and removeNode keep it that way.
     */
    private final NodeList nodes;
    private final HashSet selection;
    private final HashMap settings;
    private final HashMap paths;
    private Hierarchy hierarchy;
    private int changeDepth;

    /**
     * Told of the changes: node events, graph events and selection events.
     */
    private final ItemList nodeListeners;
    private final ItemList graphListeners;
    private final ItemList selectionObservers;

    /**
     * The components that show this graph; updateViews repaints them.
     */
    final ItemList views;

    /**
     * The overlays that the views paint over the graph.
     */
    final ItemList overlays;

    public Graph() {
        nodes = new NodeList();
        selection = new HashSet();
        settings = new HashMap();
        paths = new HashMap();
        views = new ItemList();
        overlays = new ItemList();
        nodeListeners = new ItemList();
        graphListeners = new ItemList();
        selectionObservers = new ItemList();
    }

    public void addNodeChangeListener(NodeChangeListener listener) {
        nodeListeners.addLast(listener);
    }

    public void addGraphListener(GraphListener listener) {
        graphListeners.addLast(listener);
    }

    public void addSelectionObserver(SelectionObserver observer) {
        selectionObservers.addLast(observer);
    }

    /**
     * Tells the node change listeners, from an array filled beforehand.
     */
    public void fireNodeEvent(NodeEvent event) {
        Object[] array;

        array = nodeListeners.toArray();

        for (int i = 0; i < array.length; ++i) {
            ((NodeChangeListener) array[i]).onNodeChange(event);
        }
    }

    private void fireGraphEvent(int type, Object item) {
        Object[] array;

        array = graphListeners.toArray();

        // A new event for each listener, so no two listeners share an event object.
        for (int i = 0; i < array.length; ++i) {
            ((GraphListener) array[i]).onGraphEvent(new GraphEvent(type, item));
        }
    }

    public NodeCursor nodes() {
        return nodes.nodes();
    }

    public int nodeCount() {
        return nodes.size();
    }

    public Node createNode() {
        Node node;

        // The new node's index is the node count before it is added, which is its position in the
        // list.
        node = new Node(this, nodes.size());
        nodes.addLast(node);
        fireNodeEvent(new NodeEvent(this, 0, node));

        return node;
    }

    /**
     * Removes the node, after the nodes the hierarchy puts below it, and numbers the nodes after it
     * anew so that each index stays its position.
     */
    public void removeNode(Node node) {
        if (hierarchy != null) {
            // Child nodes are removed first and recursively, each with its own removal event, so a
            // whole subtree goes before its root.
            for (NodeCursor cursor = nodes(); cursor.hasNext();) {
                Node child = (Node) cursor.next();

                if (hierarchy.getParent(child) == node) {
                    removeNode(child);
                }
            }
        }
        nodes.remove(node);

        // Renumbers from the removed index on: removing index 2 of 5 moves the nodes at 3 and 4 to
        // 2 and 3.
        for (int i = node.index(); i < nodes.size(); ++i) {
            ((Node) nodes.get(i)).setIndex(i);
        }
        // Deselects the node directly, so no selection observer or graph listener hears of it.
        selection.remove(node);
        fireNodeEvent(new NodeEvent(this, 1, node));
    }

    /**
     * Gives the node new settings; the views of the node show them (node event 2).
     */
    public void setSettings(Node node, Settings info) {
        // Replaces any settings the node held before.
        settings.put(node, info);
        fireNodeEvent(new NodeEvent(this, 2, node));
    }

    /**
     * Moves or resizes the node. The tree shows no geometry, so this node event (4) matters to it
     * only inside a change bracket.
     */
    public void setBounds(Node node, double x, double y, double width, double height) {
        Settings info;

        // getSettings creates default settings when none exist, so even a node never set before
        // gets the bounds.
        info = getSettings(node);
        info.x = x;
        info.y = y;
        info.width = width;
        info.height = height;
        fireNodeEvent(new NodeEvent(this, 4, node));
    }

    public Edge createEdge(Node source, Node target) {
        // The edge gets no event here. Its path is made only when getEdgePath first asks for it.
        return new Edge(source, target);
    }

    public boolean isSelected(GraphItem item) {
        return selection.contains(item);
    }

    public boolean isSelected(Link link) {
        return selection.contains(link);
    }

    public void setSelected(GraphItem item, boolean on) {
        select(item, on);
    }

    public void setSelected(Link link, boolean on) {
        select(link, on);
    }

    /**
     * A change is told to the selection observers and, for a graph item, to the graph listeners as
     * event 6.
     */
    private void select(Object item, boolean on) {
        // Set add and remove report whether anything changed, so reselecting a selected item or
        // deselecting an unselected one notifies nobody.
        if (on ? !selection.add(item) : !selection.remove(item)) {
            return;
        }
        Object[] array;

        array = selectionObservers.toArray();

        for (int i = 0; i < array.length; ++i) {
            ((SelectionObserver) array[i]).onGraph2DSelectionEvent(new GraphSelectionEvent(this, item));
        }

        // Only GraphItem instances also raise graph event 6; other items reach the observers
        // alone.
        if (item instanceof GraphItem) {
            fireGraphEvent(6, item);
        }
    }

    /**
     * Null while the graph has no hierarchy; Hierarchy.forGraph attaches one.
     */
    public Hierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Hierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public Settings getSettings(Node node) {
        Settings info;

        info = (Settings) settings.get(node);

        // Created on the first request and kept, so later calls return the same object and changes
        // to it persist.
        if (info == null) {
            info = new Settings();
            settings.put(node, info);
        }
        return info;
    }

    public EdgePath getEdgePath(Link link) {
        EdgePath path;

        path = (EdgePath) paths.get(link);

        // Made lazily like the settings, so every call for the same link returns one shared path.
        if (path == null) {
            path = new EdgePath(this, (Edge) link);
            paths.put(link, path);
        }
        return path;
    }

    public EdgePath pathOf(EdgeRef edge) {
        // An EdgeRef that is not a Link fails with ClassCastException.
        return getEdgePath((Link) edge);
    }

    public diagram.geom.Point sourcePoint(EdgeRef edge) {
        return pathOf(edge).getStart();
    }

    public diagram.geom.Point targetPoint(EdgeRef edge) {
        return pathOf(edge).getEnd();
    }

    /**
     * A bend at the source end becomes the path's start point, so the route keeps its shape.
     */
    public void addFirstBend(EdgeRef edge, diagram.geom.Point bend) {
        pathOf(edge).setStart(bend);
    }

    public void addLastBend(EdgeRef edge, diagram.geom.Point bend) {
        pathOf(edge).setEnd(bend);
    }

    /**
     * The edges of all nodes, in node order.
     */
    ItemList edges() {
        ItemList edges;

        // A new list on each call, in node order and then in each node's cursor order. hitTest
        // calls it on every test.
        edges = new ItemList();
        for (NodeCursor nc = nodes(); nc.hasNext();) {
            for (EdgeCursor ec = ((Node) nc.next()).edges(); ec.ok(); ec.next()) {
                edges.addLast(ec.edge());
            }
        }
        return edges;
    }

    /**
     * A cursor over the bends of all edges as they are now.
     */
    public PathPointIterator pathPoints() {
        ItemList points;

        points = new ItemList();
        for (Iterator it = edges().iterator(); it.hasNext();) {
            // The bends are gathered edge by edge, in the order edges() gives.
            points.addAll(getEdgePath((Link) it.next()).points);
        }
        return new PathPointIterator(points);
    }

    /**
     * A cursor over the nodes selected now; later changes to the selection do not reach it.
     */
    public diagram.view.NodeCursor selectedNodes() {
        final NodeList selected;

        selected = new NodeList();
        // Listed in node order, not in the order of selection, since the selection is an unordered
        // HashSet.
        for (NodeCursor nc = nodes(); nc.hasNext();) {
            Node node = (Node) nc.next();
            if (isSelected(node)) {
                selected.addLast(node);
            }
        }
        return new diagram.view.NodeCursor() {
            private int at;

            public boolean hasNext() {
                return at < selected.size();
            }

            public void next() {
                ++at;
            }

            // Valid only while hasNext is true; next only advances.
            public Node current() {
                return (Node) selected.get(at);
            }
        };
    }

    /**
     * Selects the edges of a built selection.
     */
    public void select(Collection edges) {
        for (Iterator it = edges.iterator(); it.hasNext();) {
            // Each edge goes through setSelected, so each newly selected edge notifies the
            // observers separately.
            setSelected((Link) it.next(), true);
        }
    }

    public void addOverlay(Overlay overlay) {
        overlays.addLast(overlay);
        // Repaints every view so the overlay shows at once.
        repaint();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        repaint();
    }

    void addFrame(TransitionFrame frame) {
        addOverlay(frame);
    }

    void removeFrame(TransitionFrame frame) {
        removeOverlay(frame);
    }

    public void repaint() {
        updateViews();
    }

    /**
     * Opens a change bracket: graph event 12 and node event 10. Brackets nest.
     */
    public void beginChange() {
        // The depth rises before the events, so listeners see isChanging true. endChange lowers it
        // first, so closing the outermost bracket shows false.
        ++changeDepth;
        fireGraphEvent(12, null);
        fireNodeEvent(new NodeEvent(this, 10, null));
    }

    /**
     * Closes a change bracket: node event 11 and graph event 13.
     */
    public void endChange() {
        // An unmatched endChange takes the depth below zero, which isChanging reads as not
        // changing.
        --changeDepth;
        // The events come in the reverse order of beginChange, so the node bracket closes inside
        // the graph bracket.
        fireNodeEvent(new NodeEvent(this, 11, null));
        fireGraphEvent(13, null);
    }

    public boolean isChanging() {
        return changeDepth > 0;
    }

    public void updateViews() {
        // Every view must be an AWT Component; any other entry fails with ClassCastException.
        for (Iterator it = views.iterator(); it.hasNext();) {
            ((Component) it.next()).repaint();
        }
    }

}

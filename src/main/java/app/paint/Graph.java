package app.paint;

import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.paint.C.Hierarchy;
import app.strings.Edge;
import app.strings.EdgeCursor;
import app.strings.GraphItem;
import app.strings.GraphModel;
import app.strings.GraphParent;
import app.strings.ItemList;
import app.strings.Node;
import app.strings.NodeCursor;
import app.strings.NodeList;
import diagram.view.EdgeRef;
import diagram.view.Overlay;
import m.strings.Link;

/**
 * The graph: its nodes and edges, their selection, the group hierarchy, the settings of each node,
 * the path of each edge, and the views that show it.
 */
public class Graph
    implements GraphModel, GraphParent {

    private final NodeList nodes;
    private final HashSet selection;
    private final HashMap settings;
    private final HashMap paths;
    private Hierarchy hierarchy;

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
    }

    public NodeCursor nodes() {
        return nodes.nodes();
    }

    public int nodeCount() {
        return nodes.size();
    }

    public Node createNode() {
        Node node;

        node = new Node(this, nodes.size());
        nodes.addLast(node);

        return node;
    }

    public Edge createEdge(Node source, Node target) {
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

    private void select(Object item, boolean on) {
        if (on) {
            selection.add(item);
        } else {
            selection.remove(item);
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

        if (info == null) {
            info = new Settings();
            settings.put(node, info);
        }
        return info;
    }

    public EdgePath getEdgePath(Link link) {
        EdgePath path;

        path = (EdgePath) paths.get(link);

        if (path == null) {
            path = new EdgePath(this, (Edge) link);
            paths.put(link, path);
        }
        return path;
    }

    public EdgePath pathOf(EdgeRef edge) {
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
            setSelected((Link) it.next(), true);
        }
    }

    public void addOverlay(Overlay overlay) {
        overlays.addLast(overlay);
        repaint();
    }

    public void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        repaint();
    }

    public void repaint() {
        updateViews();
    }

    public void beginChange() {
    }

    public void endChange() {
    }

    public void updateViews() {
        for (Iterator it = views.iterator(); it.hasNext();) {
            ((Component) it.next()).repaint();
        }
    }

}

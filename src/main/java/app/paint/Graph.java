package app.paint;

import java.awt.Component;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.paint.C.Hierarchy;
import app.strings.Edge;
import app.strings.GraphItem;
import app.strings.GraphModel;
import app.strings.GraphParent;
import app.strings.ItemList;
import app.strings.Node;
import app.strings.NodeCursor;
import app.strings.NodeList;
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

    public Graph() {
        nodes = new NodeList();
        selection = new HashSet();
        settings = new HashMap();
        paths = new HashMap();
        views = new ItemList();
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
            path = new EdgePath();
            paths.put(link, path);
        }
        return path;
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

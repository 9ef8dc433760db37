package app.strings;

import diagram.view.EdgeRef;
import m.strings.Link;

/**
 * An edge from a source node to a target node. It enters the source's edges when it is made.
 */
public class Edge
    implements Link, EdgeRef {

    private final Node source;
    private final Node target;
    private boolean marked;

    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
        // Making an Edge adds it to the end of its source's edge list.
        source.edges.addLast(this);
    }

    public Node source() {
        return source;
    }

    public Node getSource() {
        return source();
    }

    public Node getTarget() {
        return target;
    }

    /**
     * Taken from the source node; the target is not consulted.
     */
    public GraphParent getGraph() {
        return source.getGraph();
    }

    /**
     * The end points of this graph's edges always move with their nodes' ports.
     */
    public boolean isFixed() {
        return false;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

}

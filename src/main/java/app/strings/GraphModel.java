package app.strings;

/**
 * A graph that makes its own nodes and edges.
 */
public interface GraphModel {

    NodeCursor nodes();

    int nodeCount();

    Node createNode();

    Edge createEdge(Node source, Node target);

}

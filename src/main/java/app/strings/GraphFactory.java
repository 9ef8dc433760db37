package app.strings;

/**
 * Makes graphs, and the nodes and edges in them.
 */
public interface GraphFactory {

    GraphModel newNode(Object quality);

    Node newLeaf(GraphModel node, Object data);

    Edge newEdge(GraphModel node, Node tail, Node head, Object quality);

}

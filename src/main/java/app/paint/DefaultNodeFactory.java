/*
 * GraphFactory that ignores its quality and data arguments: newNode returns a fresh Graph, and
 * leaves and edges are created by the given graph model itself.
 */
package app.paint;

import app.strings.Edge;
import app.strings.GraphFactory;
import app.strings.GraphModel;
import app.strings.Node;

public class DefaultNodeFactory
    implements GraphFactory {

    @Override
    public GraphModel newNode(Object quality) {
        return new Graph();
    }

    @Override
    public Node newLeaf(GraphModel graph, Object data) {
        return graph.createNode();
    }

    @Override
    public Edge newEdge(GraphModel graph, Node tail, Node head, Object quality) {
        return graph.createEdge(tail, head);
    }

}

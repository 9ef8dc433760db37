package app.strings;

/**
 * A node of a graph. Its index is its position among the graph's nodes.
 */
public class Node
    implements GraphItem {

    private final GraphParent graph;
    private int index;

    /**
     * The edges that leave this node, in the order they were made.
     */
    final ItemList edges;

    public Node(GraphParent graph, int index) {
        this.graph = graph;
        this.index = index;
        // Filled by the Edge constructor; Node never adds to it itself.
        edges = new ItemList();
    }

    public int index() {
        return index;
    }

    /**
     * The graph numbers its nodes anew when one is removed.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public GraphParent getGraph() {
        return graph;
    }

    public EdgeCursor edges() {
        // Copies the edges now, so edges added later, even during the walk, are not seen.
        final Object[] items = edges.toArray();

        return new EdgeCursor() {
            private int at;

            public boolean ok() {
                return at < items.length;
            }

            public Edge edge() {
                // Valid only while ok(); past the end it throws ArrayIndexOutOfBoundsException.
                return (Edge) items[at];
            }

            public void next() {
                ++at;
            }
        };
    }

}

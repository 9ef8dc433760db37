package app.paint;

/**
 * The selection of one item of a graph has changed.
 */
public class GraphSelectionEvent {

    private final Graph graph;
    /**
     * The item whose selection changed. It may be of any type.
     */
    private final Object item;

    public GraphSelectionEvent(Graph graph, Object item) {
        this.graph = graph;
        this.item = item;
    }

    public Graph getGraph() {
        return graph;
    }

    public Object getItem() {
        return item;
    }

}

package m.layout;

import app.paint.Graph;

/**
 * Computes a layout of a graph without changing it.
 */
public interface Layouter {

    /**
     * Null when there is no layout to give.
     */
    LayoutResult layout(Graph graph);

}

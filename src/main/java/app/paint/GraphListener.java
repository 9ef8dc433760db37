package app.paint;

import app.strings.GraphEvent;

/**
 * Told of the changes of a graph.
 */
public interface GraphListener {

    /**
     * Called with each change event of the graph it is attached to.
     */
    void onGraphEvent(GraphEvent event);

}

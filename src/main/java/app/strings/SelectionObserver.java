package app.strings;

import app.paint.GraphSelectionEvent;

/**
 * Told when the selection of a graph changes.
 */
public interface SelectionObserver {

    void onGraph2DSelectionEvent(GraphSelectionEvent event);

}

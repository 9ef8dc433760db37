package app.paint;

import app.strings.GraphModel;

/**
 * Decides which models a walk includes, and follows child models as they come and go.
 */
interface NodeFilter {

    boolean accepts(GraphModel node);

    /**
     * The filter to use for a child model as it comes.
     */
    NodeFilter newChild(GraphModel child);

    void removeNode(GraphModel node);

}

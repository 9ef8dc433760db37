package app.paint;

import java.util.Iterator;

/**
 * Yields items of a graph: iterate those of the selection, iterateAll all of them.
 */
interface Traversal {

    /**
     * Depth limits how far down the hierarchy the yielded items may lie.
     */
    Iterator iterate(Graph g, int depth);

    Iterator iterateAll(Graph g, int depth);

}

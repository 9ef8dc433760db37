/*
 * Base node filter that accepts every graph model except the one it was built for, compared by
 * reference rather than by equals.
 */
package app.paint;

import app.strings.GraphModel;

abstract class NodeFilterBase
    implements NodeFilter {

    final GraphModel node;

    NodeFilterBase(GraphModel node) {
        this.node = node;
    }

    @Override
    public boolean accepts(GraphModel node) {
        return (node != this.node);
    }

}

/*
 * Node filter that rejects its own graph model through NodeFilterBase but hands child creation and
 * node removal straight to another NodeFilter.
 */
package app.paint;

import app.strings.GraphModel;

final class DelegatingNodeFilter
    extends NodeFilterBase {

    private final NodeFilter delegate;

    DelegatingNodeFilter(GraphModel node, NodeFilter delegate) {
        super(node);

        this.delegate = delegate;
    }

    @Override
    public NodeFilter newChild(GraphModel child) {
        return delegate.newChild(child);
    }

    @Override
    public void removeNode(GraphModel node) {
        delegate.removeNode(node);
    }

}

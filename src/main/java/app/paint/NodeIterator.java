/*
 * Walks one node's edges and hands the owning EdgeCollector each edge that is marked or whose
 * source index is set in included. hasNext does work only while the collector's pending queue is
 * empty. It returns true once the edge cursor is exhausted, so true means done rather than more to
 * come.
 */
package app.paint;

import app.strings.Edge;
import app.strings.EdgeCursor;
import app.strings.Node;

final class NodeIterator
    implements StepTask {

    private final EdgeCursor iterator;
    private final EdgeCollector owner;

     NodeIterator(final EdgeCollector owner, Node node) {
        this.owner = owner;

        iterator = node.edges();
    }

    public boolean hasNext() {
        while (iterator.ok()) {
            // When the collector already has pending work, the loop stops without advancing the
            // cursor, so the same edge is examined on a later call.
            if (owner.pending.isEmpty()) {
                Edge edge;

                edge = iterator.edge();

                if (owner.included.get(edge.source().index()) || edge.isMarked()) {
                    owner.collect(edge);
                }

                iterator.next();
        
                if (!Settings.alternateFlow) {
                    continue;
                }
            }
            break;
        }

        return !iterator.ok();
    }

}

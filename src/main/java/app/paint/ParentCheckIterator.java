/*
 * Walks a leaf's edges and passes the owning GroupEdgeCollector each edge that is marked or whose
 * source's parent is the collector's root or is flagged in included. hasNext works only while the
 * collector has nothing pending, and it returns true once every edge has been looked at.
 */
package app.paint;

import app.strings.Edge;
import app.strings.EdgeCursor;
import app.strings.Node;

final class ParentCheckIterator
    implements StepTask {

    private final EdgeCursor edges;
    private final GroupEdgeCollector owner;

    ParentCheckIterator(GroupEdgeCollector owner, Node leaf) {
        this.owner = owner;

        edges = leaf.edges();
    }

    public boolean hasNext() {
        while (edges.ok()) {
            if (owner.pending.isEmpty()) {
                Edge edge;
                Node parent;

                edge = edges.edge();

                parent = owner.hierarchy.getParent(edge.source());

                // The root test short-circuits, so included is read only for parents other than
                // the root.
                if (parent == GroupEdgeCollector.rootOf(owner) ||
                    owner.included.get(parent.index()) || edge.isMarked()) {
                    owner.collect(edge);
                }

                edges.next();

                if (!Settings.alternateFlow) {
                    continue;
                }
            }
            break;
        }

        return !edges.ok();
    }

}

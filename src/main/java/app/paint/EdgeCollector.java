package app.paint;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedList;

import app.strings.Edge;
import app.strings.Node;
import app.strings.NodeCursor;

/**
 * Collects, step by step, the edges whose source node is included, and the marked edges.
 */
class EdgeCollector {

    /**
     * The included nodes, by Node.index().
     */
    final BitSet included = new BitSet();

    /**
     * The edges handed on by the last step and not yet taken into the result.
     */
    final LinkedList pending = new LinkedList();

    /**
     * collectFrom returns this list itself, so later calls keep adding to the list already
     * returned.
     */
    private final ArrayList edges = new ArrayList();

    void collect(Edge edge) {
        pending.addLast(edge);
    }

    StepTask stepsFor(Node node) {
        return new NodeIterator(this, node);
    }

    /**
     * Steps through the edges of every node of the cursor and returns the collected edges.
     */
    ArrayList collectFrom(NodeCursor nodes) {
        // Nodes are taken in cursor order, so the edges are collected in that order.
        while (nodes.hasNext()) {
            StepTask task = stepsFor((Node) nodes.next());

            // Drains after each check until the task reports a next step, then drains once more to
            // take what is still pending.
            while (!task.hasNext()) {
                drain();
            }
            drain();
        }
        return edges;
    }

    /**
     * Moves the pending edges into the result in arrival order, then empties pending so none is
     * added twice.
     */
    private void drain() {
        edges.addAll(pending);
        pending.clear();
    }

}

package app.paint;

import app.paint.C.Hierarchy;
import app.strings.Node;

/**
 * Collects edges at group level: an edge counts when its source sits directly below the root,
 * when the source's parent is included, or when it is marked. The nodes to collect from must lie
 * below the root; a null root stands for the top level of the whole graph.
 */
class GroupEdgeCollector
    extends EdgeCollector {

    final Hierarchy hierarchy;
    private final Node root;

    GroupEdgeCollector(Hierarchy hierarchy, Node root) {
        this.hierarchy = hierarchy;
        this.root = root;
    }

    /**
     * Each node gets its own task, which checks the node's parent against this collector's root.
     */
    StepTask stepsFor(Node node) {
        return new ParentCheckIterator(this, node);
    }

    /**
     * Lets the parent check read the root, which may be null for the top level.
     */
    static Node rootOf(GroupEdgeCollector owner) {
        return owner.root;
    }

}

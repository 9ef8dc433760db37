package app.paint;

import java.util.ArrayList;

import app.paint.C.Hierarchy;
import app.paint.tree.NodeVisitor;
import app.strings.Node;
import app.strings.NodeCursor;

/**
 * Walks a node and the nodes below it in the graph's hierarchy, each node before its children.
 */
class TreeWalker {

    private final Graph graph;

    TreeWalker(Graph graph) {
        this.graph = graph;
    }

    /**
     * The nodes of the walk from root, in visiting order.
     */
    ArrayList collect(Node root) {
        ArrayList nodes = new ArrayList();

        walk(root, new NodeCollector(this, nodes));

        return nodes;
    }

    void walk(Node node, NodeVisitor visitor) {
        Hierarchy hierarchy = graph.getHierarchy();

        // The node is visited even without a hierarchy, so the walk then holds only the root.
        visitor.visitNode(node);

        if (hierarchy != null) {
            // Finds children by scanning every node of the graph, so each visited node costs one
            // full scan.
            for (NodeCursor c = graph.nodes(); c.hasNext();) {
                Node child = (Node) c.next();

                if (hierarchy.getParent(child) == node) {
                    walk(child, visitor);
                }
            }
        }
    }

}

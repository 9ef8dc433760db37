package app.paint.C;

import java.util.HashMap;
import java.util.Iterator;

import app.paint.Graph;
import app.strings.Node;
import app.strings.NodeList;

/**
 * The group hierarchy of a graph: the parent of each node, null at the top level.
 */
public class Hierarchy {

    private final HashMap parents = new HashMap();

    /**
     * The graph's hierarchy, attached to the graph on first use.
     */
    public static Hierarchy forGraph(Graph graph) {
        if (graph.getHierarchy() == null) {
            graph.setHierarchy(new Hierarchy());
        }
        return graph.getHierarchy();
    }

    public Node getParent(Node node) {
        return (Node) parents.get(node);
    }

    /**
     * Puts every node of the list below the parent; a null parent puts them at the top level.
     */
    public void setParent(NodeList nodes, Node parent) {
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            Object node = it.next();

            if (parent == null) {
                parents.remove(node);
            } else {
                parents.put(node, parent);
            }
        }
    }

}

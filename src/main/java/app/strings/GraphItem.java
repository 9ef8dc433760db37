package app.strings;

/**
 * Something that lives in a graph, such as a node.
 */
public interface GraphItem {

    GraphParent getGraph();

}

package app.graph.tree;

/**
 * Marks a realizer of nodes.
 */
public interface NodeRealizer {
}

package app.graph.tree;

/**
 * The handler a realizer hands out through getHandler.
 */
public interface NodeHandler {
}

package app.graph.tree;

/**
 * Access argument of the package constructor of GraphSelectionSync; it carries nothing.
 */
class SelectionSyncAccess {
}

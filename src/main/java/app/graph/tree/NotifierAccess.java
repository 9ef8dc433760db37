package app.graph.tree;

/**
 * Access argument of the package constructor of TreeModelNotifier; it carries nothing.
 */
class NotifierAccess {
}

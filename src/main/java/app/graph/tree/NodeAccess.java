package app.graph.tree;

/**
 * The NodeSource calls, handed out in place of the source object itself.
 */
interface NodeAccess extends NodeSource {
}

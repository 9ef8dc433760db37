/*
 * Filter that keeps exactly the objects the given RecursiveTraversal reports as reachable in the
 * given graph.
 */
package app.paint;

import m.util.Filter;

class TraversalPredicate implements Filter {
	private final RecursiveTraversal traversal;
	private final Graph graph;

	TraversalPredicate(RecursiveTraversal traversal, Graph graph) {
		this.traversal = traversal;
		this.graph = graph;
	}

	public boolean test(Object o) {
		return RecursiveTraversal
				.matchesFor(traversal, o, graph);
	}
}

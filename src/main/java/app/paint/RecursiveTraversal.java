/*
 * Wraps another traversal and splits its items by whether each is reachable from the current
 * selection, then hands both streams to CombinedIterator and TraversalIterator. A node counts when
 * it is selected, has a selected item in its settings, or has an active edge, and optionally when
 * an ancestor in the hierarchy counts. A link counts when it is selected, has a selected item, or
 * either endpoint counts. TraversalPredicate calls back into matches through matchesFor.
 */
package app.paint;

import java.util.Iterator;

import app.paint.C.Hierarchy;
import m.strings.Link;
import app.strings.Node;
import m.util.FilterIterator;

class RecursiveTraversal implements Traversal {
	private Traversal inner;
	private boolean includeParents;

	public RecursiveTraversal(Traversal inner, boolean includeParents) {
		this.inner = inner;
		this.includeParents = includeParents;
	}

	public Iterator iterate(Graph g, int depth) {
		return iterateWith(g, depth, true);
	}

	public Iterator iterateAll(Graph g, int depth) {
		return iterateWith(g, depth, false);
	}

	/**
	 * The inner source is asked for items twice, once for each filter: iter1 keeps items that
	 * match and iter2 keeps those that NonMatchPredicate accepts.
	 */
	private Iterator iterateWith(Graph g, int depth, boolean selected) {
		FilterIterator iter1 = new FilterIterator(sourceIterator(g, selected),
				new TraversalPredicate(this, g));
		FilterIterator iter2 = new FilterIterator(sourceIterator(g, selected),
				new NonMatchPredicate(this, g));
		return new TraversalIterator(g, new CombinedIterator(iter2, iter1, selected),
				depth, selected);
	}

	private Iterator sourceIterator(Graph g, boolean selected) {
		return selected ? inner.iterate(g, 3) : inner.iterateAll(g, 3);
	}

	private boolean matches(Object o, Graph g) {
		return (o instanceof Node && isReachableNode(g, (Node) o))
				|| (o instanceof Link && isReachableEdge(g, (Link) o));
	}

	/**
	 * With includeParents, recursion climbs one parent per call until a reachable ancestor is
	 * found or getParent returns null.
	 */
	private boolean isReachableNode(Graph g, Node n) {
		if (g.isSelected(n) || hasSelectedLabel(g, n) || hasActiveEdge(g, n)) {
			return true;
		}
		if (includeParents) {
			Hierarchy helper = g.getHierarchy();
			if (helper != null) {
				Node parent = helper.getParent(n);
				return parent != null && isReachableNode(g, parent);
			}
		}
		return false;
	}

	private boolean isReachableEdge(Graph g, Link e) {
		return g.isSelected(e) || hasSelectedEdgeLabel(g, e)
				|| isReachableNode(g, e.getSource())
				|| isReachableNode(g, e.getTarget());
	}

	/**
	 * The count check avoids creating an iterator for nodes with no edges.
	 */
	private boolean hasActiveEdge(Graph g, Node n) {
		Settings info = g.getSettings(n);
		if (info.edgeCount() > 0) {
			Iterator iter = info.edges();
			while (iter.hasNext()) {
				if (((Edge) iter.next()).isActive()) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean hasSelectedLabel(Graph g, Node n) {
		Settings info = g.getSettings(n);
		for (int i = 0; i < info.itemCount(); i++) {
			if (info.getItem(i).isSelected()) {
				return true;
			}
		}
		return false;
	}

	private boolean hasSelectedEdgeLabel(Graph g, Link e) {
		EdgePath graphics = g.getEdgePath(e);
		for (int i = 0; i < graphics.itemCount(); i++) {
			if (graphics.getItem(i).isSelected()) {
				return true;
			}
		}
		return false;
	}

	static boolean matchesFor(RecursiveTraversal t, Object o,
			Graph g) {
		return t.matches(o, g);
	}
}

package app.paint;

/**
 * Accepts the items the traversal does not count as related to the selection.
 */
class NonMatchPredicate
    extends TraversalPredicate {

    NonMatchPredicate(RecursiveTraversal traversal, Graph graph) {
        super(traversal, graph);
    }

    public boolean test(Object o) {
        // The exact complement of the parent's test, on the same traversal and graph.
        return !super.test(o);
    }

}

package app.paint;

import java.util.Iterator;

import app.paint.C.Hierarchy;
import app.strings.Node;
import m.strings.Link;
import m.util.Filter;
import m.util.FilterIterator;

/**
 * Yields the items that lie at most depth levels down the graph's hierarchy: a top-level node
 * lies at level 0, its children at 1, and a link at the level of its source. Without a hierarchy
 * every item lies at level 0. The flag tells whether the items come from Traversal.iterate (true)
 * or iterateAll (false).
 */
class TraversalIterator
    extends FilterIterator {

    TraversalIterator(final Graph g, Iterator items, final int depth, boolean selected) {
        super(items, new Filter() {
            public boolean test(Object o) {
                // Items deeper than depth are skipped, so a negative depth yields nothing.
                return levelOf(g, o) <= depth;
            }
        });
    }

    /**
     * Counts ancestors: a node with a parent and a grandparent lies at level 2.
     */
    static int levelOf(Graph g, Object o) {
        Hierarchy hierarchy = g.getHierarchy();
        int level = 0;
        // A link takes its source's level; any other item stays at level 0.
        Node node = o instanceof Link ? ((Link) o).getSource() : o instanceof Node ? (Node) o : null;

        if (hierarchy != null && node != null) {
            for (node = hierarchy.getParent(node); node != null; node = hierarchy.getParent(node)) {
                ++level;
            }
        }
        return level;
    }

}

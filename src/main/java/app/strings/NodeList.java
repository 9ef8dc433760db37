package app.strings;

/**
 * A list of nodes.
 */
public class NodeList
    extends ItemList {

    public NodeList() {
    }

    public NodeList(Node node) {
        add(node);
    }

    public Node firstNode() {
        // Throws NoSuchElementException when the list is empty.
        return (Node) getFirst();
    }

    /**
     * A cursor over the nodes the list holds now; later changes to the list do not reach it.
     */
    public NodeCursor nodes() {
        return new Cursor(toArray());
    }

    private static class Cursor
        implements NodeCursor {

        private final Object[] items;
        private int at;

        Cursor(Object[] items) {
            this.items = items;
        }

        public boolean hasNext() {
            return at < items.length;
        }

        public GraphItem next() {
            return (GraphItem) items[at++];
        }

        /**
         * Empty, since next() already moves on.
         */
        public void advance() {
        }

        public Node node() {
            // Null past the end, unlike next(), which throws there.
            return at < items.length ? (Node) items[at] : null;
        }
    }

}

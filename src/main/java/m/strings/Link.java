package m.strings;

import app.strings.Node;

/**
 * A link between two nodes.
 */
public interface Link {

    /**
     * TraversalIterator places a link at its source's level.
     */
    Node getSource();

    Node getTarget();

}

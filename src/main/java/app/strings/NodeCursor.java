package app.strings;

/**
 * An item cursor over nodes: node() is the current node, next() returns it and moves on.
 */
public interface NodeCursor
    extends ItemCursor {

    Node node();

}

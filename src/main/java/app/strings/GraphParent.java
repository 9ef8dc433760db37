package app.strings;

/**
 * A graph that holds items.
 */
public interface GraphParent {

    ItemCursor nodes();

}

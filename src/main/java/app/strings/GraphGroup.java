package app.strings;

/**
 * A group of items whose children move together below its root item.
 */
public interface GraphGroup {

    ItemCursor children();

    Object getRootItem();

}

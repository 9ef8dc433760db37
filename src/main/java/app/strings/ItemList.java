package app.strings;

import java.util.LinkedList;

/**
 * A plain list of items.
 */
public class ItemList
    extends LinkedList {

}

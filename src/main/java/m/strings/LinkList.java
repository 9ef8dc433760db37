package m.strings;

import app.strings.ItemList;

/**
 * A list of links.
 */
public class LinkList
    extends ItemList {

}

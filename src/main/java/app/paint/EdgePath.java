package app.paint;

import app.strings.ItemList;

/**
 * The path of an edge and the labels along it.
 */
public class EdgePath {

    final ItemList labels = new ItemList();

    public int itemCount() {
        return labels.size();
    }

    public ShapeItem getItem(int index) {
        return (ShapeItem) labels.get(index);
    }

}

package app.paint;

/**
 * A shape painted in the graph, such as a label; it may be selected.
 */
public class ShapeItem {

    boolean selected;

    public boolean isSelected() {
        return selected;
    }

}

package app.paint;

import java.awt.Color;
import java.awt.Graphics2D;

import app.geom.OrientedRectangle;

/**
 * A shape painted in the graph, such as a label, shown in its oriented box; it may be selected.
 * Its renderer paints its content wherever the box's orientation puts it.
 */
public class ShapeItem {

    /**
     * New items are visible and unselected.
     */
    boolean visible = true;
    boolean selected;
    Color fillColor;
    Color lineColor;
    private final OrientedRectangle box;
    private final ShapeRenderer renderer;

    /**
     * An item with an empty box at the origin and no renderer or colors.
     */
    public ShapeItem() {
        // No renderer, so paintContent must not be called on an item made this way.
        this(new OrientedRectangle(0, 0, 0, 0, 0, -1), null, null, null);
    }

    public ShapeItem(OrientedRectangle box, ShapeRenderer renderer, Color fillColor, Color lineColor) {
        this.box = box;
        this.renderer = renderer;
        this.fillColor = fillColor;
        this.lineColor = lineColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public OrientedRectangle getBox() {
        return box;
    }

    void paintContent(Graphics2D graphics, double x, double y, double width, double height) {
        // Needs a non-null renderer, which is handed this item along with the box to fill.
        renderer.paintShape(this, graphics, x, y, width, height);
    }

    static boolean isSelected(ShapeItem shape, Graphics2D graphics) {
        // The graphics are not used. The answer is the item's own flag.
        return shape.isSelected();
    }
}

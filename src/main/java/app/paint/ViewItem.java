package app.paint;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Stroke;

/**
 * Appearance of one shown item: color, visibility, line style, thickness and label style.
 */
class ViewItem {

    private Color color = Color.BLACK;
    private boolean visible = true;
    private Stroke lineStyle = new BasicStroke();
    private double thickness = 1.0;
    /**
     * Has no default; it stays null until setStyle(Font) sets it.
     */
    private Font labelStyle;

    Color getColor() {
        return color;
    }

    void setColor(Color color) {
        this.color = color;
    }

    boolean isVisible() {
        return visible;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    Stroke getLineStyle() {
        return lineStyle;
    }

    Font getLabelStyle() {
        return labelStyle;
    }

    /**
     * Overloads are told apart by argument type, so a null argument needs a cast to pick one.
     */
    void setStyle(Stroke lineStyle) {
        this.lineStyle = lineStyle;
    }

    void setStyle(Font labelStyle) {
        this.labelStyle = labelStyle;
    }

    double getThickness() {
        return thickness;
    }

    void setThickness(double thickness) {
        this.thickness = thickness;
    }

}

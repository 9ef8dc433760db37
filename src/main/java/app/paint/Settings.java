package app.paint;

import java.util.Iterator;

import app.strings.ItemList;

/**
 * The settings of a node: its bounds, its labels and its ports. Also holds the static flags that
 * the painting and routing code reads.
 */
public class Settings {

    /**
     * When set, loops stop after their first step.
     */
    public static boolean alternateFlow;

    /**
     * Static, so one value is shared by every node and graph in the process.
     */
    public static boolean strict;

    double x;
    double y;
    double width;
    double height;

    /**
     * The labels (ShapeItem) and the ports (Edge) of the node.
     */
    final ItemList labels = new ItemList();
    /**
     * edgeCount and edges report the ports. itemCount and getItem report the labels.
     */
    final ItemList ports = new ItemList();

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /**
     * The border counts as inside: a node at x 0 with width 10 contains px 10.
     */
    public boolean contains(double px, double py) {
        return px >= getX() && px <= getX() + getWidth() && py >= getY() && py <= getY() + getHeight();
    }

    public int edgeCount() {
        return ports.size();
    }

    public Iterator edges() {
        return ports.iterator();
    }

    public int itemCount() {
        return labels.size();
    }

    public ShapeItem getItem(int index) {
        // The index must be below itemCount.
        return (ShapeItem) labels.get(index);
    }

    public void addItem(ShapeItem item) {
        labels.add(item);
    }

}

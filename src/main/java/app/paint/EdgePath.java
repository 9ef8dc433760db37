package app.paint;

import java.awt.geom.Line2D;

import app.strings.Edge;
import app.strings.ItemList;
import diagram.geom.Point;
import diagram.view.EdgeRef;

/**
 * The path of an edge and the labels along it: its bends, and its end points, kept as offsets from
 * the centers of the end nodes.
 */
public class EdgePath {

    /**
     * The labels, as ShapeItem; itemCount, getItem and addItem work on this list.
     */
    final ItemList labels = new ItemList();

    private final Graph graph;
    private final Edge edge;

    /**
     * The bends (PathPoint), from the source to the target.
     */
    final ItemList points = new ItemList();

    /**
     * Both ends start with offset (0, 0), which is on the node centers.
     */
    private PortAxis sourceAxis = new PortAxis(0, 0);
    private PortAxis targetAxis = new PortAxis(0, 0);

    EdgePath(Graph graph, Edge edge) {
        this.graph = graph;
        this.edge = edge;
    }

    public int itemCount() {
        return labels.size();
    }

    public ShapeItem getItem(int index) {
        return (ShapeItem) labels.get(index);
    }

    public void addItem(ShapeItem item) {
        labels.add(item);
    }

    public EdgeRef getEdge() {
        return edge;
    }

    public Graph getGraph() {
        return graph;
    }

    /**
     * @return the number of bends
     */
    public int size() {
        return points.size();
    }

    public PathPoint getPoint(int index) {
        return (PathPoint) points.get(index);
    }

    public PathPoint firstPoint() {
        // Returns null rather than throwing when there are no bends.
        return points.isEmpty() ? null : getPoint(0);
    }

    public PathPoint lastPoint() {
        return points.isEmpty() ? null : getPoint(points.size() - 1);
    }

    /**
     * Appends a bend after the last one.
     */
    public PathPoint addPoint(double x, double y) {
        PathPoint p = new PathPoint(this, x, y);
        points.addLast(p);
        return p;
    }

    /**
     * Inserts a bend before <code>ref</code> when <code>mode</code> is 1, else after it.
     */
    public PathPoint insertPoint(double x, double y, PathPoint ref, int mode) {
        PathPoint p = new PathPoint(this, x, y);
        // Mode 1 inserts at ref's index, pushing ref back; any other mode inserts just after it.
        // For bends [a, b] with ref b, mode 1 gives [a, p, b] and mode 0 gives [a, b, p].
        points.add(points.indexOf(ref) + (mode == 1 ? 0 : 1), p);
        return p;
    }

    /**
     * @return the removed bend, or null if the path did not hold it
     */
    public PathPoint removePoint(PathPoint p) {
        // Removes one occurrence only.
        return points.remove(p) ? p : null;
    }

    /**
     * @return the index k of the segment nearest to (x, y), where segment k leads from route point
     *     k - 1 to route point k: 1 starts at the source and size() + 1 ends at the target
     */
    public int nearestIndex(double x, double y) {
        // Starts at segment 1. A path without bends has only that segment, and strictly-less
        // comparison keeps the earlier segment on a tie.
        int nearest = 1;
        double d = Double.MAX_VALUE;
        Point from = getStart();
        for (int k = 1; k <= size() + 1; ++k) {
            // Past the last bend, the segment ends at the target point; before that, it ends at
            // bend k - 1.
            Point to = k > size() ? getEnd() : getPoint(k - 1).getBend();
            double dk = Line2D.ptSegDist(from.x, from.y, to.x, to.y, x, y);
            if (dk < d) {
                d = dk;
                nearest = k;
            }
            from = to;
        }
        return nearest;
    }

    /**
     * No bend of this graph's paths is fixed.
     */
    public int fixedCount() {
        return 0;
    }

    /**
     * Replaces the bends by a single one at (x, y).
     */
    public void setCorner(double x, double y) {
        // Only the bends are replaced; the labels stay.
        points.clear();
        addPoint(x, y);
    }

    public Settings sourcePort() {
        return graph.getSettings(edge.getSource());
    }

    public Settings targetPort() {
        return graph.getSettings(edge.getTarget());
    }

    public PortAxis sourceAxis() {
        return sourceAxis;
    }

    public PortAxis targetAxis() {
        return targetAxis;
    }

    public Point getStart() {
        // Computed on each call from the source node's current settings, so the point follows the
        // node.
        return new Point(sourceAxis.xOf(sourcePort()), sourceAxis.yOf(sourcePort()));
    }

    public Point getEnd() {
        return new Point(targetAxis.xOf(targetPort()), targetAxis.yOf(targetPort()));
    }

    /**
     * Moves the start point; Point.UNDEFINED puts it back on the source node's center.
     */
    public void setStart(Point p) {
        // Stores the end relative to the source node, which getStart resolves against the node's
        // current settings.
        sourceAxis = PortAxis.at(sourcePort(), p);
    }

    public void setEnd(Point p) {
        targetAxis = PortAxis.at(targetPort(), p);
    }

    /**
     * A cursor over the bends as they are now, so bends may be removed while it runs.
     */
    public PathPointIterator pointIterator() {
        return new PathPointIterator(points);
    }

}

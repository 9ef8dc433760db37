package app.paint;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

/**
 * Where a group transition moves each node: a value and a position.
 */
final class TargetLayout {

    /**
     * Raw maps keyed by node; put stores the value boxed as a Double.
     */
    private final Map values = new HashMap();
    private final Map positions = new HashMap();

    void put(Object node, double value, Point2D position) {
        values.put(node, Double.valueOf(value));
        positions.put(node, position);
    }

    /**
     * The move of the given point to the node's place, or null when the layout has no place for it.
     */
    app.anim.Animation moveOf(Object node, MovablePoint point) {
        // Checks positions only, since put always fills both maps for a node.
        if (!positions.containsKey(node)) {
            return null;
        }
        return new PointMoveAnimation(point, ((Double)values.get(node)).doubleValue(),
            (Point2D)positions.get(node));
    }

}

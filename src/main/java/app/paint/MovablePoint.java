package app.paint;

import java.awt.geom.Point2D;

/**
 * A point with a value that an animation moves; a PointMapper maps screen coordinates onto it.
 */
public interface MovablePoint
    extends app.anim.Animatable {

    double getValue();

    void setValue(double value);

    /**
     * A copy of the position, which later moves do not change.
     */
    Point2D getPosition();

    /**
     * Positions already returned by getPosition keep their old values.
     */
    void setPosition(double x, double y);

}

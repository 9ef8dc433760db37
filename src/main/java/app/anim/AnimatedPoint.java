package app.anim;

/**
 * A point that shows the state of the last advance of the interpolator it belongs to.
 */
public interface AnimatedPoint {

    /**
     * X as of the interpolator's last advance.
     */
    double getX();

    double getY();

}

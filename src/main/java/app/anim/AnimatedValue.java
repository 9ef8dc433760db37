package app.anim;

/**
 * A value that shows the state of the last advance of the interpolator it belongs to.
 */
public interface AnimatedValue {

    /**
     * The value as of the interpolator's last advance.
     */
    double getValue();

}

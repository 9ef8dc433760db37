package app.anim;

/**
 * Moves its animated values to the given progress, from 0 to 1.
 */
public interface Interpolator {

    /**
     * Callers give progress within 0 to 1.
     */
    void advance(double progress);

}

package app.paint;

import app.anim.AnimatedPoint;

/**
 * Points that no interpolator moves: the corners of the unit square, which a surface frame spans
 * across its surface.
 */
final class FixedPoints {

    /**
     * Shared instances whose coordinates never change, because each one returns the constants it
     * captured.
     */
    static final AnimatedPoint START = at(0.0, 0.0);
    static final AnimatedPoint END = at(1.0, 1.0);

    private FixedPoints() {
    }

    private static AnimatedPoint at(double x, double y) {
        return new AnimatedPoint() {
            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        };
    }

}

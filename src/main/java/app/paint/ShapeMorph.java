package app.paint;

import java.awt.geom.Rectangle2D;

import app.anim.AnimatedPoint;
import app.anim.AnimatedValue;
import app.anim.Interpolator;

/**
 * Eased morph of one rectangle into another. The start value falls from 1 to 0 and the end value
 * rises from 0 to 1; the start and end points are the rectangle's top-left and bottom-right
 * corners. All four show the last advance.
 */
final class ShapeMorph
    implements Interpolator {

    private final Rectangle2D from;
    private final Rectangle2D to;

    /**
     * 0 until the first advance, so every value starts at the from state.
     */
    private double eased;

    /**
     * These read eased on each call, so they show the last advance without being told of it.
     */
    private final AnimatedValue startValue = () -> 1.0 - eased;
    private final AnimatedValue endValue = () -> eased;
    private final AnimatedPoint startPoint = new Corner(false);
    private final AnimatedPoint endPoint = new Corner(true);

    ShapeMorph(Rectangle2D from, Rectangle2D to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Eases in and out: progress 0.5 gives 0.5, progress 0.25 gives 0.15625.
     */
    @Override
    public void advance(double progress) {
        // Progress 0 gives 0 and 1 gives 1. Progress outside 0..1 is not clamped.
        eased = progress * progress * (3.0 - 2.0 * progress);
    }

    static AnimatedValue startValue(ShapeMorph morph) {
        return morph.startValue;
    }

    static AnimatedValue endValue(ShapeMorph morph) {
        return morph.endValue;
    }

    static AnimatedPoint startPoint(ShapeMorph morph) {
        return morph.startPoint;
    }

    static AnimatedPoint endPoint(ShapeMorph morph) {
        return morph.endPoint;
    }

    private double between(double a, double b) {
        // A linear blend at the eased fraction: a 10, b 30 and eased 0.25 give 15.
        return a + (b - a) * eased;
    }

    private final class Corner
        implements AnimatedPoint {

        private final boolean max;

        Corner(boolean max) {
            this.max = max;
        }

        @Override
        public double getX() {
            // Reads from and to on each call, so changes made to those rectangles show up.
            return max ? between(from.getMaxX(), to.getMaxX()) : between(from.getMinX(), to.getMinX());
        }

        @Override
        public double getY() {
            return max ? between(from.getMaxY(), to.getMaxY()) : between(from.getMinY(), to.getMinY());
        }

    }

}

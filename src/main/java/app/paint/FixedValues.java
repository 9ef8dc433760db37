package app.paint;

import app.anim.AnimatedValue;

/**
 * Values that no interpolator moves.
 */
final class FixedValues {

    /**
     * Always 1.0, and the same instance for every user.
     */
    static final AnimatedValue CONSTANT = () -> 1.0;

    private FixedValues() {
    }

}

package app.paint;

import app.anim.AnimatedPoint;

/**
 * Point of a transition read through another point.
 */
final class DelegatingPoint
    implements AnimatedPoint {

    private final AbstractTransition owner;
    private final AnimatedPoint delegate;

    DelegatingPoint(AbstractTransition owner, AnimatedPoint delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Reads through to the delegate on every call, so this point follows the delegate as it moves.
     */
    @Override
    public double getX() {
        return delegate.getX();
    }

    @Override
    public double getY() {
        return delegate.getY();
    }

}

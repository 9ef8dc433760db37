package app.paint;

/**
 * One coordinate of a {@link PairedValues} pair: an origin plus the offset that the constraints
 * ask for. The first constraint sets the offset; a later one that asks for another value
 * disables the pair.
 */
final class AxisValue {

    private final PairedValues owner;
    private final double origin;
    private double value;
    private boolean constrained;

    AxisValue(PairedValues owner, double origin, double initial) {
        this.owner = owner;
        this.origin = origin;
        this.value = initial;
    }

    double getValue() {
        return value;
    }

    void setValue(double offset) {
        double v = origin + offset;
        // Example: origin 10 and offset 5 give 15; a later value within 1e-9 of 15 keeps it, while
        // offset 6 disables the pair.
        if (constrained && Math.abs(v - value) > 1e-9) {
            owner.disable();
            // The first value stays.
            return;
        }
        value = v;
        constrained = true;
    }

    void adjust(double offset) {
        setValue(offset);
    }

}

/*
 * Pair of axis values, one for each axis of the given Axes, each built with a link back to this
 * object. The enabled flag starts true and can only be switched off. xPos and yPos refer to the
 * same objects as xValue and yValue.
 */
package app.paint;

import app.geom.Axes;

final class PairedValues {

    final AxisValue xValue;
    final AxisValue yValue;
    final AxisValue xPos, yPos;

    private boolean enabled;

    PairedValues(Axes axes, double x, double y) {
        xValue = new AxisValue(this, axes.xAxis(), x);
        yValue = new AxisValue(this, axes.yAxis(), y);
        xPos = xValue; yPos = yValue;

        enabled = true;
    }

    boolean isEnabled() {
        return enabled;
    }

    void disable() {
        enabled = false;
    }

    // 0 updates only the y value, 1 only the x value
    void apply(double x, double y, byte from) {
        // A from value other than 0 or 1 changes neither value.
        switch (from) {
            case 0:
                yValue.setValue(y);
                if (!Settings.alternateFlow) {
                    return;
                }
            case 1:
                xValue.setValue(x);
                break;
        }
    }

}

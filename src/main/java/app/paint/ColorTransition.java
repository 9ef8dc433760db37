/*
 * Blends a ViewItem's color from whatever it was at refresh toward a fixed end color, using a
 * ColorBlend built in refresh. finish clears the blend and sets the end color exactly, and restore
 * puts back the start color.
 */
package app.paint;

import java.awt.Color;

final class ColorTransition
    extends Animation {

    private final ViewItem view;
    private final Color endColor;
    private final AnimationListener callback;

    private Color startColor;
    private ColorBlend blend;

    ColorTransition(ViewItem view, Color color,
                    SyncHandler sync, long duration,
                    AnimationListener callback) {
        super(sync, duration);

        this.view = view;
        this.endColor = color;
        this.callback = callback;
    }

    @Override
    public void refresh() {
        startColor = view.getColor();
        blend = ColorBlend.between(startColor, endColor);

        if (callback != null) {
            callback.onStart(view);
        }
        super.refresh();
    }

    @Override
    public void applyProgress(double progress) {
        // blend is null before refresh and after finish, so progress applied then changes nothing.
        if (blend != null) {
            view.setColor(blend.colorAt(progress));
        }
    }

    @Override
    public void finish() {
        if (callback != null) {
            callback.onFinish(view);
        }
        blend = null;

        // Set after onFinish, so the listener still sees the last blended color and not the end
        // color.
        view.setColor(endColor);
        super.finish();
    }

    void restore() {
        view.setColor(startColor);
    }

}

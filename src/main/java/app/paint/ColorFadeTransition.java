/*
 * Fades a ViewItem's alpha while keeping the RGB it had when the animation started. refresh
 * records the item's color and visibility and notifies the listener. applyProgress advances the
 * easing and sets the alpha from the animated state. fadeOut and restore set the item fully
 * transparent and visible, or put back the recorded color and visibility.
 */
package app.paint;

import java.awt.Color;

import app.anim.AnimatedValue;
import app.anim.Interpolator;

final class ColorFadeTransition
    extends Animation {

    private final ViewItem view;
    private final AnimatedValue state;
    private final Interpolator easing;
    private final AnimationListener callback;

    private Color startColor;
    private boolean startVisible;

    public ColorFadeTransition(ViewItem view,
                               AnimatedValue state, Interpolator easing,
                               SyncHandler sync, long duration,
                               AnimationListener callback) {
        super(sync, duration);

        this.view = view;
        this.state = state;
        this.easing = easing;
        this.callback = callback;

        // Also captured in the constructor, so fadeOut and restore have a color to use even before
        // refresh runs.
        startColor = view.getColor();
        startVisible = view.isVisible();
    }

    @Override
    public void refresh() {
        startColor = view.getColor();
        startVisible = view.isVisible();

        if (callback != null) {
            callback.onStart(view);
        }
        super.refresh();
    }

    @Override
    public void applyProgress(double progress) {
        easing.advance(
            progress
        );
        // The state is scaled to an alpha of 0 to 255, so a value of 0.5 gives (int)127.5 = 127.
        // Color rejects alpha outside 0 to 255, so the state must stay between 0 and 1.
        view.setColor(new Color(
            startColor.getRed(),
            startColor.getGreen(),
            startColor.getBlue(),
            (int)(state.getValue() * 255)
        ));
    }

    @Override
    public void finish() {
        if (callback != null) {
            callback.onFinish(view);
        }
        super.finish();
    }

    void fadeOut() {
        view.setColor(new Color(
            startColor.getRed(),
            startColor.getGreen(),
            startColor.getBlue(),
            0
        ));
        // Visibility is forced on here, whereas restore puts back the value recorded at start.
        view.setVisible(true);
    }

    void restore() {
        view.setColor(startColor);
        view.setVisible(startVisible);
    }

}

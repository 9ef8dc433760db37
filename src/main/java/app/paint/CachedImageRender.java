/*
 * Snapshots the graph canvas into an image and, at each progress step, redraws that snapshot onto
 * the frame's surface through a pair of filters from FadeSteps.OPERATIONS. refresh captures the
 * image, builds the surface and frame, registers the frame with the model and notifies the
 * listener. applyProgress picks the filter pair for the current step, and finish drops the
 * snapshot after the base class has removed the frame.
 */
package app.paint;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import app.anim.AnimatedValue;
import app.anim.Interpolator;

final class CachedImageRender
    extends AbstractTransition {

    private final boolean mirror;

    private BufferedImage image;

    CachedImageRender(GraphCanvas graph, Graph model, AnimatedValue state, Interpolator easing,
                    boolean mirror, SyncHandler sync, long duration,
                    AnimationListener callback, EditorView options) {
        // The second value and both points are fixed, so only the given state varies in the frame.
        super(
            graph, model, state, FixedValues.CONSTANT,
                 FixedPoints.START, FixedPoints.END, easing,
                sync, duration,
                callback, options
        );

        this.mirror = mirror;
    }

    @Override
    public void refresh() {
        Rectangle clip;
        Surface surface;

        // The capture area is the canvas bounds grown by 20 pixels on every side, so a 100x50
        // canvas at (0,0) gives a 140x90 rectangle at (-20,-20).
        clip = new Rectangle(graph.getBounds());
        clip.grow(20, 20);

        image = ImageEffects.capture(
            graph, clip, options
        );

        surface = ImageEffects.createSurface(graph, clip);

        frame = new TransitionFrame(surface);

        fillFrame(frame);
        model.addFrame(frame);

        if (callback != null) {
            callback.onStart(frame);
        }
        super.refresh();
    }

    @Override
    public void applyProgress(double progress) {
        BufferedImage srcImage;
        int index;

        super.applyProgress(progress);

        // Progress from 0 to 1 is rounded onto an index into OPERATIONS. With 11 entries, progress
        // 0.34 gives rint(3.4) = 3, and mirror turns that into 10 - 3 = 7.
        index = (int)Math.rint(progress * (FadeSteps.OPERATIONS.length - 1));
        if (mirror) {
            index = FadeSteps.OPERATIONS.length - 1 - index;
        }

        // The first operation filters the snapshot into a new image, and the second writes that
        // result into the image of the frame's surface.
        srcImage = ImageEffects.filter(FadeSteps.OPERATIONS[index][0], image, null);
        ImageEffects.filter(
            FadeSteps.OPERATIONS[index][1], srcImage, Surface.imageOf((Surface)TransitionFrame.surfaceOf(
                                                    frame
                                                   ))
        );
    }

    @Override
    public void finish() {
        // The snapshot is released only after the base class has notified the listener and removed
        // the frame; the next refresh captures a new one.
        super.finish();
        image = null;
    }

}

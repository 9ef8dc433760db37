/*
 * Base for transitions that keep a TransitionFrame in the Graph model and fill it with two
 * animated values and two animated points. A subclass's refresh creates the frame and adds it to
 * the model. applyProgress advances the easing and refills the frame with the current values.
 * finish passes the frame to the listener, removes it from the model and clears the reference.
 */
package app.paint;

import app.anim.AnimatedPoint;
import app.anim.AnimatedValue;
import app.anim.Interpolator;

abstract class AbstractTransition
    extends Animation {

    final GraphCanvas graph;
    final Graph model;
    final AnimatedValue first;
    final AnimatedValue second;
    final AnimatedPoint firstPoint;
    final AnimatedPoint secondPoint;
    final Interpolator easing;
    final AnimationListener callback;

    /**
     * Null until a subclass's refresh creates it, and null again after finish; applyProgress fills
     * it, so it has to exist before progress is applied.
     */
    TransitionFrame frame;
    boolean active;
    EditorView options;

    AbstractTransition(GraphCanvas graph, Graph model,
                       AnimatedValue state0, AnimatedValue state1,
                       AnimatedPoint path0, AnimatedPoint path1,
                       Interpolator easing, SyncHandler sync,
                       long duration, AnimationListener callback,
                       EditorView options) {
        super(sync, duration);

        this.graph = graph;
        this.model = model;
        this.first = state0;
        this.second = state1;
        this.firstPoint = path0;
        // The second point is not stored as passed: it is wrapped in a DelegatingPoint bound to
        // this transition.
        this.secondPoint = new DelegatingPoint(this, path1);
        this.easing = easing;
        this.callback = callback;

        active = true;
        this.options = options;
    }

    @Override
    public void applyProgress(double progress) {
        easing.advance(progress);

        fillFrame(frame);
    }

    @Override
    public void finish() {
        // The listener sees the frame before it leaves the model. After this, frame is null until
        // the next refresh.
        if (callback != null) {
            callback.onFinish(frame);
        }
        model.removeFrame(frame);
        frame = null;

        super.finish();
    }

    /**
     * Slots 0 and 1 take the two values, and slots 2 to 5 take the x and y of the first point and
     * then of the second point, so the array from valuesOf needs at least six entries.
     */
    void fillFrame(TransitionFrame out) {
        TransitionFrame.valuesOf(out)[0] = first.getValue();
        TransitionFrame.valuesOf(out)[1] = second.getValue();

        TransitionFrame.valuesOf(out)[2] = firstPoint.getX();
        TransitionFrame.valuesOf(out)[3] = firstPoint.getY();
        TransitionFrame.valuesOf(out)[4] = secondPoint.getX();
        TransitionFrame.valuesOf(out)[5] = secondPoint.getY();
    }

}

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
    final AnimatedPoint firstCurve;
    final AnimatedPoint secondShape;
    final Interpolator easing;
    final AnimationListener callback;

    TransitionFrame shapes;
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
        this.firstCurve = path0;
        // The end point is reached through a wrapper holding this transition; the start point is
        // used directly.
        this.secondShape = new DelegatingPoint(this, path1);
        this.easing = easing;
        this.callback = callback;

        active = true;
        this.options = options;
    }

    @Override
    public void applyProgress(double progress) {
        // Easing advances first, so the values written next belong to this progress.
        easing.advance(progress);

        fillShapes(shapes);
    }

    @Override
    public void finish() {
        // The listener sees the frame before it leaves the model. After this, shapes is null until
        // the next refresh.
        if (callback != null) {
            callback.onFinish(shapes);
        }
        model.removeFrame(shapes);
        shapes = null;

        super.finish();
    }

    /**
     * Frame values must have at least six slots: 0-1 hold the two values, 2-3 the first point and
     * 4-5 the second.
     */
    void fillShapes(TransitionFrame out) {
        TransitionFrame.valuesOf(out)[0] = first.getValue();
        TransitionFrame.valuesOf(out)[1] = second.getValue();

        TransitionFrame.valuesOf(out)[2] = firstCurve.getX();
        TransitionFrame.valuesOf(out)[3] = firstCurve.getY();
        TransitionFrame.valuesOf(out)[4] = secondShape.getX();
        TransitionFrame.valuesOf(out)[5] = secondShape.getY();
    }

}

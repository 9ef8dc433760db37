/*
 * Transition whose frame is built directly on the graph canvas rather than on a captured image.
 * One constructor unpacks a ShapeMorph into start and end values and points, and the other takes
 * those parts directly. refresh creates the frame, fills it with the current values, adds it to
 * the model and notifies the listener before calling the base refresh.
 */
package app.paint;

import app.anim.AnimatedPoint;
import app.anim.AnimatedValue;
import app.anim.Interpolator;

class ShapeTransition
    extends AbstractTransition {

    ShapeTransition(GraphCanvas graph, Graph model, ShapeMorph shape,
                    SyncHandler sync, long duration,
                    AnimationListener callback, EditorView options) {
        // The morph itself is passed as the interpolator, so advancing the easing on each progress
        // step advances the morph that supplies these values and points.
        this(graph, model,
                     ShapeMorph.startValue(shape),
                     ShapeMorph.endValue(shape),
                     ShapeMorph.startPoint(shape),
                     ShapeMorph.endPoint(shape),
                 shape, sync, duration,
                callback, options);
    }

    ShapeTransition(GraphCanvas graph, Graph model,
                    AnimatedValue state0, AnimatedValue state1,
                    AnimatedPoint path0, AnimatedPoint path1,
                    Interpolator easing, SyncHandler sync,
                    long duration, AnimationListener callback,
                    EditorView options) {
        super(graph, model,
                state0, state1,
                path0, path1,
                easing, sync,
                duration, callback,
                options);
    }

    @Override
    public void refresh() {
        // A new frame is built on every refresh, and the base finish removes it and sets it back
        // to null.
        frame = new TransitionFrame(graph);

        fillFrame(frame);
        model.addFrame(frame);

        if (callback != null) {
            callback.onStart(frame);
        }
        super.refresh();
    }

}

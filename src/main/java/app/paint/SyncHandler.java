package app.paint;

/**
 * Keeps something in step with an animation while it runs.
 */
interface SyncHandler {

    /**
     * Called while the animation runs to bring the kept thing in step.
     */
    void sync();

    void disable();

}

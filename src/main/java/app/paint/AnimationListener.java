package app.paint;

/**
 * Told when an animation starts and finishes, with the frame or view item it works on.
 */
interface AnimationListener {

    void onStart(Object item);

    void onFinish(Object item);

}

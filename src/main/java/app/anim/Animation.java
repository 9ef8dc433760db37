package app.anim;

/**
 * A timed change that the AnimationPlayer runs: start once, then steps with rising progress from 0
 * to 1, then finish once.
 */
public interface Animation {

    Animatable getTarget();

    /**
     * Length of one run, in milliseconds.
     */
    long getDuration();

    void start();

    /**
     * The player steps 0 right after start and 1 right before finish.
     */
    void step(double progress);

    void finish();

}

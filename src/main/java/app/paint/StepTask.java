package app.paint;

/**
 * A task done in steps: each call of hasNext() does one step, and it returns true once the task
 * is finished.
 */
interface StepTask {

    /**
     * Callers keep calling until it returns true; each call does one step.
     */
    boolean hasNext();

}

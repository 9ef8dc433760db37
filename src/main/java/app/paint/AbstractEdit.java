package app.paint;

/**
 * A change that can be undone and done again.
 */
public abstract class AbstractEdit {

    /**
     * Undoes the change; redo applies it again afterwards.
     */
    public abstract void undo();

    public abstract void redo();

}

package app.strings;

/**
 * A cursor over items. next() returns the current item and moves on to the following one, so
 * advance() has nothing left to do; callers may still call it after next().
 */
public interface ItemCursor {

    boolean hasNext();

    GraphItem next();

    /**
     * Implementations do nothing here, since next() has already moved on.
     */
    void advance();

}

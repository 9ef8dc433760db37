package app.strings;

/**
 * A cursor over edges: edge() is the current edge while ok(), next() moves on.
 */
public interface EdgeCursor {

    boolean ok();

    /**
     * Valid only while ok() returns true.
     */
    Edge edge();

    void next();

}

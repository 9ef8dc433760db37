package app.paint;

/**
 * A port of a node, where edges end; it is active while in use.
 */
class Edge {

    boolean active;

    public boolean isActive() {
        return active;
    }

}

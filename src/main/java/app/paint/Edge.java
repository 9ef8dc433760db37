package app.paint;

/**
 * A port of a node, where edges end; it is active while in use.
 */
class Edge {

    /**
     * False for every port built by source or target.
     */
    boolean active;

    /**
     * The path that ends at this port, and whether it ends there with its target end.
     */
    EdgePath path;
    boolean atTarget;

    static Edge source(EdgePath path) {
        return at(path, false);
    }

    static Edge target(EdgePath path) {
        return at(path, true);
    }

    /**
     * atTarget decides which end moveTo moves: true moves the path's end, false moves its start.
     */
    private static Edge at(EdgePath path, boolean atTarget) {
        Edge port;

        port = new Edge();
        port.path = path;
        port.atTarget = atTarget;

        return port;
    }

    /**
     * Moves the end of the path that this port holds.
     */
    void moveTo(diagram.geom.Point p) {
        if (atTarget) {
            path.setEnd(p);
        } else {
            path.setStart(p);
        }
    }

    public boolean isActive() {
        return active;
    }

}

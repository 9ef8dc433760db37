package app.paint;

/**
 * A routing service, registered in a RouteContext under this interface as key: told when a
 * routable is attached to its context.
 */
public interface Listener
    {
    /**
     * Called with the routable once it is attached to this listener's context.
     */
    void onAttached( Routable routable );
    }

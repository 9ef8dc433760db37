package app.paint;

/**
 * A routing service, registered in a RouteContext under this interface as key.
 */
public interface Cost
    {
    }

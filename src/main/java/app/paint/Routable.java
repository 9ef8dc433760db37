package app.paint;

/**
 * Something routed within a routing context. Each routable starts in the default context of the
 * one RouteRegistry held here; RouteRegistry.attachContext moves it to a registered context.
 */
public class Routable
    {
    /**
     * One registry shared by all routables, made when the class loads.
     */
    private static final RouteRegistry registry = new RouteRegistry();
    /**
     * Each new routable starts in the registry's default context, read at construction.
     */
    private RouteContext context = registry.getDefaultContext();

    public static RouteRegistry getRegistry() {
        return registry;
        }

    static RouteContext getContext( Routable routable ) {
        return routable.context;
        }

    /**
     * Only sets the field. detach is not called here.
     */
    static void setContext( Routable routable, RouteContext context ) {
        routable.context = context;
        }

    /**
     * Called once the routable has moved to another context. A routable keeps nothing computed in
     * its old context, so there is nothing to drop.
     */
    void detach() {
        }
    }

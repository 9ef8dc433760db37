/*
 * Keeps named routing contexts, each a bundle of service objects read from a map keyed by service
 * class, plus one built-in default context. Callers take a starter map from getDefaults, add or
 * replace entries, and pass it to registerContext. getService then finds an object by context name
 * and class, and attachContext binds a Routable to a registered context. The name set handed out
 * is a live read-only view of the contexts map, so later registrations and removals show through
 * it.
 */
package app.paint;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouteRegistry
    {
    /**
     * Held apart from the contexts map, so lookups by name never reach it; only its bend handler
     * and path calculator are filled in.
     */
    private final RouteContext defaultContext = new RouteContext( "DEFAULT" );
    Map contexts;
    Set contextNames;

    RouteRegistry() {
        defaultContext.bendHandler = new DefaultBendHandler();
        defaultContext.pathCalculator = new DefaultPathCalculator();
        contexts = new HashMap();
        // Built once over the map's key view, so it tracks every later put and remove while
        // callers cannot change it.
        contextNames = Collections.unmodifiableSet( contexts.keySet() );
        }

    public Map getDefaults() {
        // A new map with new instances on each call, so a caller can edit it without touching
        // other callers' maps or any registered context.
        Map defaults = new HashMap();
        defaults.put( BendHandler.class,
                new DefaultBendHandler() );
        defaults.put( PathCalculator.class, new DefaultPathCalculator() );
        return defaults;
        }

    public void registerContext( String name, Map defaults ) {
        RouteContext context = new RouteContext( name );
        // Keys absent from the map leave the field null; a value of another type fails the cast
        // with ClassCastException.
        context.nodeStore = (NodeStore) defaults.get( NodeStore.class );
        context.edgeStore = (EdgeStore) defaults.get( EdgeStore.class );
        context.shapeRenderer = (ShapeRenderer) defaults.get( ShapeRenderer.class );
        context.obstacles = (Obstacles) defaults.get( Obstacles.class );
        context.bounds = (Bounds) defaults.get( Bounds.class );
        context.pathCalculator = (PathCalculator) defaults.get( PathCalculator.class );
        context.cost = (Cost) defaults.get( Cost.class );
        context.heuristic = (Heuristic) defaults.get( Heuristic.class );
        context.frontier = (Frontier) defaults.get( Frontier.class );
        context.visitedSet = (VisitedSet) defaults.get( VisitedSet.class );
        context.bendHandler = (BendHandler) defaults.get( BendHandler.class );
        context.bendStrategy = (BendStrategy) defaults.get( BendStrategy.class );
        context.output = (Output) defaults.get( Output.class );
        context.listener = (Listener) defaults.get( Listener.class );
        context.layout = (Layout) defaults.get( Layout.class );
        context.result = (Result) defaults.get( Result.class );
        // Checked only after every field is read, but before the put, so a map lacking either
        // object registers nothing.
        if ( context.pathCalculator == null )
            throw new IllegalArgumentException( "Need PathCalculator instance!" );
        if ( context.bendHandler == null )
            throw new IllegalArgumentException( "Need BendHandler instance!" );
        // Registering an existing name replaces the earlier context.
        contexts.put( name, context );
        }

    public Object getService( String name, Class clazz ) {
        RouteContext context = (RouteContext) contexts.get( name );
        if ( context == null )
            return null;
        // Compares classes by identity, so a subclass or supertype of a listed class gets null, as
        // does any unlisted class.
        if ( clazz == NodeStore.class )
            return context.nodeStore;
        if ( clazz == EdgeStore.class )
            return context.edgeStore;
        if ( clazz == ShapeRenderer.class )
            return context.shapeRenderer;
        if ( clazz == Obstacles.class )
            return context.obstacles;
        if ( clazz == Bounds.class )
            return context.bounds;
        if ( clazz == PathCalculator.class )
            return context.pathCalculator;
        if ( clazz == Cost.class )
            return context.cost;
        if ( clazz == Heuristic.class )
            return context.heuristic;
        if ( clazz == Frontier.class )
            return context.frontier;
        if ( clazz == VisitedSet.class )
            return context.visitedSet;
        if ( clazz == BendHandler.class )
            return context.bendHandler;
        if ( clazz == BendStrategy.class )
            return context.bendStrategy;
        if ( clazz == Output.class )
            return context.output;
        if ( clazz == Listener.class )
            return context.listener;
        if ( clazz == Layout.class )
            return context.layout;
        if ( clazz == Result.class )
            return context.result;
        return null;
        }

    RouteContext getDefaultContext() {
        return defaultContext;
        }

    public void attachContext( Routable routable, String contextName ) {
        RouteContext context = (RouteContext) contexts.get( contextName );
        if ( context == null )
            throw new IllegalArgumentException();
        // Does nothing when the routable already holds this context.
        if ( Routable.getContext( routable ) != context ) {
            Routable.setContext( routable, context );
            // The listener is called after the new context is set, then the routable is detached.
            if ( Routable.getContext( routable ).listener != null )
                Routable.getContext( routable ).listener.onAttached( routable );
            routable.detach();
            // In strict mode this throws only after the context change, listener call and detach
            // have all happened.
            if ( Settings.strict )
                throw new IllegalArgumentException();
            }
        }

    public Set getContextNames() {
        return contextNames;
        }

    public void removeContext( String contextName ) {
        // An unknown name is ignored; routables already holding the removed context are not
        // touched here.
        contexts.remove( contextName );
        }
}

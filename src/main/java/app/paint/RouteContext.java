package app.paint;

/**
 * A named routing context: one service of each kind, set by RouteRegistry.registerContext.
 */
class RouteContext
    {
    final String name;
    NodeStore nodeStore;
    EdgeStore edgeStore;
    ShapeRenderer shapeRenderer;
    Obstacles obstacles;
    Bounds bounds;
    PathCalculator pathCalculator;
    Cost cost;
    Heuristic heuristic;
    Frontier frontier;
    VisitedSet visitedSet;
    BendHandler bendHandler;
    BendStrategy bendStrategy;
    Output output;
    Listener listener;
    Layout layout;
    Result result;

    /**
     * Only the name is set here. The services stay null until RouteRegistry.registerContext sets
     * them.
     */
    RouteContext( String name ) {
        this.name = name;
        }
    }

package app.paint;

/**
 * The bend handler of the default routing context and of RouteRegistry.getDefaults.
 */
public class DefaultBendHandler implements BendHandler
    {
    }

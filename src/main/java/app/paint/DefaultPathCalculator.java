package app.paint;

/**
 * The path calculator of the default routing context and of RouteRegistry.getDefaults.
 */
public class DefaultPathCalculator implements PathCalculator
    {
    }

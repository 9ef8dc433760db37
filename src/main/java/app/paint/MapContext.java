package app.paint;

/**
 * The context a PointMapper maps a point within.
 */
public interface MapContext {
}

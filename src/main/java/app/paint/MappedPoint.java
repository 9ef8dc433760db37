package app.paint;

/**
 * What a PointMapper maps screen coordinates to.
 */
public interface MappedPoint {
}

package app.paint;

/**
 * A point that can be moved; a PointMapper maps screen coordinates onto it.
 */
public interface MovablePoint {
}

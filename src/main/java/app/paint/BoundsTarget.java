package app.paint;

/**
 * What a BoundsClipper clips.
 */
public interface BoundsTarget {
}

/*
 * Declares one callback that clips a target against a given rectangle.
 */
package app.paint;

public interface BoundsClipper {
  void clip(BoundsTarget target, java.awt.geom.Rectangle2D clipRect);
}

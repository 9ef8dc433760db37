package app.paint;

import diagram.geom.Point;

/**
 * Bounds given by a minimum point, whose coordinates give the minimum size of the content.
 */
public interface Bounds2 {
  Point getMin();
}

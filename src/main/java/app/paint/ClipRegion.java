package app.paint;

import java.awt.geom.Point2D;

/**
 * A rectangle in world coordinates that limits a drag. It starts unbounded and is narrowed
 * through its setters.
 */
class ClipRegion {
  /**
   * Starts unbounded. -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive
   * double, not the most negative one.
   */
  private double minX = -Double.MAX_VALUE;
  private double maxX = Double.MAX_VALUE;
  private double minY = -Double.MAX_VALUE;
  private double maxY = Double.MAX_VALUE;

  double getMinX() {
    return minX;
  }

  void setMinX(double minX) {
    this.minX = minX;
  }

  double getMaxX() {
    return maxX;
  }

  void setMaxX(double maxX) {
    this.maxX = maxX;
  }

  double getMinY() {
    return minY;
  }

  void setMinY(double minY) {
    this.minY = minY;
  }

  double getMaxY() {
    return maxY;
  }

  void setMaxY(double maxY) {
    this.maxY = maxY;
  }

  /**
   * Moves the point, in place, to the nearest position inside the region.
   */
  void clip(Point2D.Double p) {
    // The min is applied before the max. If a setter leaves a minimum above its maximum, the point
    // lands on the minimum.
    p.x = Math.max(minX, Math.min(maxX, p.x));
    p.y = Math.max(minY, Math.min(maxY, p.y));
  }

  boolean contains(double x, double y) {
    return x >= minX && x <= maxX && y >= minY && y <= maxY;
  }
}

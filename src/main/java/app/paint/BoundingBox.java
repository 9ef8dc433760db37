package app.paint;

import diagram.geom.Point;

/**
 * Bounds given by a minimum and a maximum point.
 */
public class BoundingBox implements Bounds2 {
  /**
   * Minimum point.
   */
  private Point min;
  /**
   * Maximum point.
   */
  private Point max;

  /**
   * Constructs a bounding box from (0, 0) to (Double.MAX_VALUE, Double.MAX_VALUE).
   */
  public BoundingBox() {
    // The default box covers only non-negative coordinates, so negative points fall outside it.
    this(0d, 0d, Double.MAX_VALUE, Double.MAX_VALUE);
  }

  /**
   * Constructs a new bounding box.
   */
  public BoundingBox(double minX, double minY, double maxX, double maxY) {
    this(new Point(minX, minY), new Point(maxX, maxY));
  }

  /**
   * Both points are stored as given, and nothing checks that min is below max.
   */
  public BoundingBox(Point min, Point max) {
    this.min = min;
    this.max = max;
  }

  public void setMin(Point min) {
    this.min = min;
  }

  public Point getMin() {
    return min;
  }

  public void setMax(Point max) {
    this.max = max;
  }

  public Point getMax() {
    return max;
  }
}

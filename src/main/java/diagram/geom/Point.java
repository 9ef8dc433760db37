package diagram.geom;

import app.geom.Axes;

/**
 * An immutable point in world coordinates. As the axes of a paired value it gives its own
 * coordinates as the origins.
 */
public class Point implements Axes {
  /** Stands for an end point that is not set; an edge path places such an end at its node's center. */
  public static final Point UNDEFINED = new Point(0, 0);

  public final double x;
  public final double y;

  public Point(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double xAxis() {
    return x;
  }

  public double yAxis() {
    return y;
  }

  /**
   * Math.hypot avoids overflow when squaring: (0, 0) to (3, 4) gives 5.
   */
  public static double distance(double x1, double y1, double x2, double y2) {
    return Math.hypot(x2 - x1, y2 - y1);
  }

  public static double distance(Point a, Point b) {
    return distance(a.x, a.y, b.x, b.y);
  }
}

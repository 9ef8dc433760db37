package diagram.geom;

/**
 * The offset from one point to another.
 */
public class Vector {
  private final double dx;
  private final double dy;

  /**
   * Creates the vector that leads from <code>from</code> to <code>to</code>.
   */
  public Vector(Point to, Point from) {
    // Order matters, to minus from: (1, 1) to (4, 5) gives (3, 4), length 5.
    this.dx = to.x - from.x;
    this.dy = to.y - from.y;
  }

  public double dx() {
    return dx;
  }

  public double dy() {
    return dy;
  }

  public double length() {
    return Math.hypot(dx, dy);
  }
}

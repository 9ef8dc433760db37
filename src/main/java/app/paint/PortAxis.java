package app.paint;

import diagram.geom.Point;

/**
 * Where an edge ends on its node: an offset from the node's center.
 */
public class PortAxis {
  private final double dx;
  private final double dy;

  PortAxis(double dx, double dy) {
    this.dx = dx;
    this.dy = dy;
  }

  /**
   * @return the axis through <code>p</code> on the given node; Point.UNDEFINED gives its center
   */
  static PortAxis at(Settings port, Point p) {
    if (p == Point.UNDEFINED) {
      return new PortAxis(0, 0);
    }
    // The offset from the node's centre. A node at (10,10) of size 20x20 and a point at (25,20)
    // give (5,0).
    return new PortAxis(p.x - port.getX() - port.getWidth() / 2, p.y - port.getY() - port.getHeight() / 2);
  }

  public double xOf(Settings port) {
    // Applied to the node's current centre, so the end follows the node when it moves or resizes.
    return port.getX() + port.getWidth() / 2 + dx;
  }

  public double yOf(Settings port) {
    return port.getY() + port.getHeight() / 2 + dy;
  }
}

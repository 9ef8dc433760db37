package app.paint;

import diagram.view.EdgeRef;

/**
 * A bend of an edge path.
 */
public class PathPoint {
  private final EdgePath path;
  private double x;
  private double y;
  private boolean selected;

  /**
   * Belongs to one path for its lifetime. getEdge asks that path.
   */
  PathPoint(EdgePath path, double x, double y) {
    this.path = path;
    this.x = x;
    this.y = y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public void setPosition(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public EdgeRef getEdge() {
    return path.getEdge();
  }

  /**
   * @return the bend's position as it is now
   */
  public diagram.geom.Point getBend() {
    // A new point on each call, so later setPosition calls do not change it.
    return new diagram.geom.Point(x, y);
  }
}

package app.paint;

/**
 * A bend as the end of a segment connection.
 */
class EdgeEnd extends Endpoint {
  private final PathPoint point;

  EdgeEnd(PathPoint point, diagram.geom.Point pressPoint, byte direction) {
    super(pressPoint, direction);
    this.point = point;
  }

  PathPoint getPathPoint() {
    return point;
  }

  /**
   * 0 marks a bend end, as Endpoint.getSide defines.
   */
  byte getSide() {
    return 0;
  }

  /**
   * The offset is applied to the press position, not the current one, so dx and dy are the totals
   * since the press.
   */
  void moveBy(double dx, double dy) {
    diagram.geom.Point p = offsetBy(dx, dy);
    point.setPosition(p.x, p.y);
  }
}

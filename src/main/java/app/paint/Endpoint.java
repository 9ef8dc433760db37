package app.paint;

/**
 * One end of a segment connection. It moves from its position at the press, in x only
 * (direction 1), in y only (2) or in both (3).
 */
abstract class Endpoint {
  final diagram.geom.Point pressPoint;
  final byte direction;

  Endpoint(diagram.geom.Point pressPoint, byte direction) {
    this.pressPoint = pressPoint;
    this.direction = direction;
  }

  /**
   * @return the position at the press
   */
  diagram.geom.Point getPoint() {
    return pressPoint;
  }

  /**
   * @return 0 for a bend, 1 for an end on a node
   */
  abstract byte getSide();

  byte getDirection() {
    return direction;
  }

  /**
   * @return the press position moved by the part of the offset that this end's direction allows
   */
  diagram.geom.Point offsetBy(double dx, double dy) {
    // Direction 2 keeps x and direction 1 keeps y; any other value, 3 included, moves both. Press
    // (10, 20) with offset (5, 5) and direction 1 gives (15, 20).
    return new diagram.geom.Point(direction == 2 ? pressPoint.x : pressPoint.x + dx, direction == 1 ? pressPoint.y : pressPoint.y + dy);
  }

  /**
   * Moves this end to its press position moved by the allowed part of the total offset.
   */
  abstract void moveBy(double dx, double dy);
}

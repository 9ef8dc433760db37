package app.paint;

/**
 * An end of a segment connection that lies on a node.
 */
abstract class NodeEnd extends Endpoint {
  NodeEnd(diagram.geom.Point pressPoint, byte direction) {
    super(pressPoint, direction);
  }

  /**
   * Side 1 for every end that lies on a node.
   */
  byte getSide() {
    return 1;
  }
}

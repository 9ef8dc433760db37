package app.paint;

/**
 * The end of a segment connection on a node: dragging it moves where the edge ends on the node.
 */
class SegmentHandle extends NodeEnd {
  private final Edge port;

  SegmentHandle(Edge port, PortAxis axis, diagram.geom.Point pressPoint, byte direction) {
    super(pressPoint, direction);
    this.port = port;
  }

  /**
   * @return <code>false</code> for a fixed edge, whose end points do not move
   */
  boolean isDraggable() {
    return !port.path.getEdge().isFixed();
  }

  void moveBy(double dx, double dy) {
    // A fixed edge's end stays put. The offset is dropped, not kept for later.
    if (isDraggable()) {
      port.moveTo(offsetBy(dx, dy));
    }
  }
}

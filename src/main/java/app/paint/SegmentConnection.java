package app.paint;

/**
 * Two ends that move together when a bend or a segment is dragged.
 */
class SegmentConnection {
  private final Endpoint first;
  private final Endpoint second;

  SegmentConnection(Endpoint first, Endpoint second) {
    this.first = first;
    this.second = second;
  }

  Endpoint getFirst() {
    return first;
  }

  Endpoint getSecond() {
    return second;
  }

  /**
   * Moves both ends by the total offset since the press.
   */
  void moveBy(double dx, double dy) {
    // Both ends get the same total offset, so the segment moves without changing shape.
    first.moveBy(dx, dy);
    second.moveBy(dx, dy);
  }
}

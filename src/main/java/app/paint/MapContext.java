package app.paint;

import diagram.view.EdgeRef;

/**
 * What a hit test found: a bend, or else an edge, or neither.
 */
public class MapContext {
  private final PathPoint point;
  private final EdgeRef edge;

  /**
   * Either may be null when the hit test found nothing of that kind.
   */
  MapContext(PathPoint point, EdgeRef edge) {
    this.point = point;
    this.edge = edge;
  }

  public PathPoint getPoint() {
    return point;
  }

  public EdgeRef getEdge() {
    return edge;
  }
}

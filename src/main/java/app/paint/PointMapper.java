/*
 * Declares one mapping from a source point and screen coordinates to a mapped point.
 */
package app.paint;

public interface PointMapper {
  MappedPoint mapPoint(MovablePoint source, double screenX, double screenY, MapContext mapContext);
}

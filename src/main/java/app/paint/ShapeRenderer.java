/*
 * Declares shape rendering operations: filling or outlining a node's path with a style and
 * highlight flag, and drawing an item whole or into a given box.
 */
package app.paint;

public interface ShapeRenderer {
  void fillShape(ShapeNode node, ShapeStyle style, java.awt.geom.GeneralPath path,
                 java.awt.Graphics2D graphics, boolean highlighted);

  void paintShape(ShapeNode node, ShapeStyle style, java.awt.geom.GeneralPath path,
                  java.awt.Graphics2D graphics, boolean highlighted);

  void render(ShapeItem shape, java.awt.Graphics2D graphics);

  void paintShape(ShapeItem shape, java.awt.Graphics2D graphics,
                  double x, double y, double width, double height);
}

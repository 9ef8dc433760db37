package diagram.view;

import java.awt.Graphics2D;

/**
 * Paints over a view's graph, in world coordinates.
 */
public interface Overlay {
  /**
   * Draws in world coordinates with the graphics it is given.
   */
  void paint(Graphics2D g);
}

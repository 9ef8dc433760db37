package app.paint;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import diagram.view.Overlay;

/**
 * Paints the mode's edit over the graph: the bends of the edited path and the press point.
 */
class OverlayPainter implements Overlay {
  private final OrthogonalEdgeEditMode mode;

  OverlayPainter(OrthogonalEdgeEditMode mode) {
    this.mode = mode;
  }

  public void paint(Graphics2D g) {
    EdgePath path = OrthogonalEdgeEditMode.getActivePathOf(mode);
    // Nothing to paint while no path is being edited.
    if (path == null) {
      return;
    }
    g.setColor(Color.BLUE);
    for (int i = 0; i < path.size(); ++i) {
      PathPoint p = path.getPoint(i);
      // 6-by-6 boxes, larger than the canvas's 4-by-4 bend marks, so they show around them.
      g.draw(new Rectangle2D.Double(p.getX() - 3, p.getY() - 3, 6, 6));
    }
    diagram.geom.Point press = OrthogonalEdgeEditMode.getPressPoint(mode);
    // A cross with arms of length 4, centred on the press point.
    g.draw(new Line2D.Double(press.x - 4, press.y, press.x + 4, press.y));
    g.draw(new Line2D.Double(press.x, press.y - 4, press.x, press.y + 4));
  }
}

package app.paint;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Line2D;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import diagram.view.EdgeRef;

/**
 * Base of the modes that edit edges on a canvas. Once activated on a canvas, it turns the canvas's
 * mouse events into world coordinates and hands them to the mouse methods, which do nothing here.
 */
public abstract class EdgeEditMode implements MouseListener, MouseMotionListener {
  /** The hit radius, in view units. */
  private static final double hitRadius = 5;

  /**
   * Null until activate; the mouse handlers and hitTest read it.
   */
  protected GraphCanvas graph;
  protected MouseEvent currentEvent;
  protected MouseEvent draggedEvent;
  protected MouseEvent releasedEvent;
  private boolean editing;

  /**
   * Attaches this mode to the canvas, whose mouse events it receives from now on.
   */
  public void activate(GraphCanvas canvas) {
    // Each call adds the listeners again, so every further call means one more delivery per event.
    graph = canvas;
    canvas.addMouseListener(this);
    canvas.addMouseMotionListener(this);
  }

  /**
   * @return the graph of the canvas
   */
  public Graph getCanvas() {
    return graph.getGraph();
  }

  public boolean isEditing() {
    return editing;
  }

  public void setEditing(boolean editing) {
    this.editing = editing;
  }

  /**
   * Hands control back to the parent mode. A mode activated on its own has none and stays
   * attached to its canvas.
   */
  public void reactivateParent() {
  }

  public void cancelEditing() {
  }

  public void mousePressedLeft(double x, double y) {
  }

  public void mouseDraggedLeft(double x, double y) {
  }

  public void mouseReleasedLeft(double x, double y) {
  }

  public void mouseReleasedRight(double x, double y) {
  }

  /**
   * Only a left press reaches a hook. Coordinates go through the canvas's view-to-world mapping.
   */
  public void mousePressed(MouseEvent e) {
    currentEvent = e;
    if (SwingUtilities.isLeftMouseButton(e)) {
      mousePressedLeft(graph.toWorldX(e.getX()), graph.toWorldY(e.getY()));
    }
  }

  public void mouseDragged(MouseEvent e) {
    // Also kept as the last drag, which currentEvent loses at the next release.
    currentEvent = draggedEvent = e;
    if (SwingUtilities.isLeftMouseButton(e)) {
      mouseDraggedLeft(graph.toWorldX(e.getX()), graph.toWorldY(e.getY()));
    }
  }

  /**
   * The release is the only event that reaches a right-button hook.
   */
  public void mouseReleased(MouseEvent e) {
    currentEvent = releasedEvent = e;
    if (SwingUtilities.isLeftMouseButton(e)) {
      mouseReleasedLeft(graph.toWorldX(e.getX()), graph.toWorldY(e.getY()));
    } else if (SwingUtilities.isRightMouseButton(e)) {
      mouseReleasedRight(graph.toWorldX(e.getX()), graph.toWorldY(e.getY()));
    }
  }

  public void mouseClicked(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mouseMoved(MouseEvent e) {
  }

  /**
   * @return the bend nearest to (x, y) within the hit radius, and closer than the 10 world units in
   *     which OrthogonalEdgeEditMode.routeToPoint takes it; else the edge nearest to it within the
   *     radius; else neither
   */
  protected MapContext hitTest(double x, double y) {
    // The radius is in view units, so it is divided by the zoom: 5 at zoom 2 gives 2.5 world
    // units.
    double edgeDistance = hitRadius / graph.getZoom();
    // Bends must also lie within 10 world units. At zoom 0.25 the edge radius is 20, but the bend
    // limit stays at 10.
    double bendDistance = Math.min(edgeDistance, 10);
    PathPoint bend = null;
    EdgeRef edge = null;
    for (Iterator it = getCanvas().edges().iterator(); it.hasNext(); ) {
      EdgePath path = getCanvas().pathOf((EdgeRef) it.next());
      diagram.geom.Point from = path.getStart();
      // k runs one past the last bend: step k takes the segment ending at bend k, and the final
      // step takes the segment ending at the path's end.
      for (int k = 0; k <= path.size(); ++k) {
        diagram.geom.Point to = k < path.size() ? path.getPoint(k).getBend() : path.getEnd();
        // Strictly less, so a later bend at the same distance does not replace an earlier one. The
        // found distance becomes the new limit.
        if (k < path.size() && diagram.geom.Point.distance(x, y, to.x, to.y) < bendDistance) {
          bend = path.getPoint(k);
          bendDistance = diagram.geom.Point.distance(x, y, to.x, to.y);
        }
        double d = Line2D.ptSegDist(from.x, from.y, to.x, to.y, x, y);
        // Less or equal, so on a tie the later segment wins. The found distance becomes the new
        // limit, so only segments at least as close replace it.
        if (d <= edgeDistance) {
          edge = path.getEdge();
          edgeDistance = d;
        }
        from = to;
      }
    }
    // A hit bend wins over a segment, and the edge reported is then the bend's own, not the one
    // nearest to the point.
    return new MapContext(bend, bend != null ? bend.getEdge() : edge);
  }

  /**
   * Snapping is off: coordinates stay as they are.
   */
  protected double snapX(double x) {
    return x;
  }

  protected double snapY(double y) {
    return y;
  }

  /**
   * @return <code>true</code> if shift is held, which routes a pressed segment anew
   */
  protected boolean isRouteOverride(MouseEvent e) {
    // A null event counts as no override.
    return e != null && e.isShiftDown();
  }
}

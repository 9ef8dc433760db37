package app.paint;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import javax.swing.JComponent;

import app.strings.NodeCursor;
import app.strings.Node;
import diagram.geom.Point;
import diagram.view.Overlay;
import m.strings.Link;

/**
 * A view of a graph: its nodes, edges and bends, and the graph's overlays, at a zoom. World
 * coordinates are view coordinates divided by the zoom. Replacing the graph fires the property
 * "Graph2D".
 */
public class GraphCanvas extends JComponent {
  private Graph graph;
  private double zoom = 1;

  public GraphCanvas(Graph graph) {
    setGraph(graph);
  }

  public Graph getGraph() {
    return graph;
  }

  public void setGraph(Graph graph) {
    // Leaves the old graph's views before joining the new one, so the canvas is listed in one
    // graph at a time. The event carries the old graph.
    Graph old = this.graph;
    if (old != null) {
      old.views.remove(this);
    }
    this.graph = graph;
    graph.views.addLast(this);
    firePropertyChange("Graph2D", old, graph);
    repaint();
  }

  /**
   * View to world: view x 200 at zoom 2 gives world x 100.
   */
  public double toWorldX(int x) {
    return x / zoom;
  }

  public double toWorldY(int y) {
    return y / zoom;
  }

  public double getZoom() {
    return zoom;
  }

  public void setZoom(double zoom) {
    this.zoom = zoom;
  }

  public void update() {
    repaint();
  }

  protected void paintComponent(Graphics g) {
    // Paints on a copy so that the scale below does not reach the caller's graphics. The copy is
    // disposed at the end.
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setColor(Color.WHITE);
    g2.fillRect(0, 0, getWidth(), getHeight());
    // The fill comes before the scale, so it covers the whole component in view pixels. Everything
    // after is drawn in world coordinates.
    g2.scale(zoom, zoom);
    g2.setColor(Color.BLACK);
    for (NodeCursor nc = graph.nodes(); nc.hasNext();) {
      Settings s = graph.getSettings((Node) nc.next());
      g2.draw(new Rectangle2D.Double(s.getX(), s.getY(), s.getWidth(), s.getHeight()));
    }
    for (Iterator it = graph.edges().iterator(); it.hasNext();) {
      EdgePath path = graph.getEdgePath((Link) it.next());
      Path2D.Double line = new Path2D.Double();
      Point p = path.getStart();
      line.moveTo(p.x, p.y);
      for (int i = 0; i < path.size(); ++i) {
        PathPoint b = path.getPoint(i);
        line.lineTo(b.getX(), b.getY());
        // A 4-by-4 mark centred on the bend: filled when the bend is selected, outlined when it is
        // not.
        Rectangle2D.Double mark = new Rectangle2D.Double(b.getX() - 2, b.getY() - 2, 4, 4);
        if (b.isSelected()) {
          g2.fill(mark);
        } else {
          g2.draw(mark);
        }
      }
      p = path.getEnd();
      line.lineTo(p.x, p.y);
      g2.draw(line);
    }
    // Overlays go last, so they sit over nodes and edges in the same world coordinates.
    for (Iterator it = graph.overlays.iterator(); it.hasNext();) {
      ((Overlay) it.next()).paint(g2);
    }
    g2.dispose();
  }
}

package app.paint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import app.strings.Node;
import org.junit.jupiter.api.Test;

/**
 * Drives the edit mode through real mouse events on a canvas, then reads back the routes in graph
 * coordinates.
 */
class OrthogonalEdgeEditModeTest {
  private final Graph graph = new Graph();
  private final GraphCanvas canvas = new GraphCanvas(graph);
  private final OrthogonalEdgeEditMode mode = new OrthogonalEdgeEditMode();

  /** An edge between two 20x20 nodes centered on s and t, with the given bends. */
  private EdgePath edge(double sx, double sy, double tx, double ty, double... bends) {
    Node s = graph.createNode();
    Node t = graph.createNode();
    place(graph.getSettings(s), sx, sy);
    place(graph.getSettings(t), tx, ty);
    EdgePath path = graph.pathOf(graph.createEdge(s, t));
    for (int i = 0; i < bends.length; i += 2) {
      path.addPoint(bends[i], bends[i + 1]);
    }
    return path;
  }

  private static void place(Settings node, double cx, double cy) {
    // Settings hold the top-left corner, so the node spans 10 either side of its center.
    node.x = cx - 10;
    node.y = cy - 10;
    node.width = 20;
    node.height = 20;
  }

  private static String route(EdgePath path) {
    StringBuilder s = new StringBuilder(path.getStart().x + "," + path.getStart().y);
    for (int i = 0; i < path.size(); ++i) {
      s.append(" ").append(path.getPoint(i).getX()).append(",").append(path.getPoint(i).getY());
    }
    return s.append(" ").append(path.getEnd().x).append(",").append(path.getEnd().y).toString();
  }

  /** Presses at (x, y) in view coordinates, drags by (dx, dy) and releases there. */
  private void drag(int x, int y, int dx, int dy) {
    mouse(MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON1_DOWN_MASK);
    mouse(MouseEvent.MOUSE_DRAGGED, x + dx, y + dy, InputEvent.BUTTON1_DOWN_MASK);
    mouse(MouseEvent.MOUSE_RELEASED, x + dx, y + dy, 0);
  }

  private void mouse(int id, int x, int y, int modifiers) {
    canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, modifiers, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void dragsSegmentsAndBendsThroughTheCanvas() {
    EdgePath bent = edge(0, 0, 200, 100, 100, 0, 100, 100);
    EdgePath straight = edge(300, 0, 500, 0);
    canvas.setZoom(2);
    mode.activate(canvas);

    // At zoom 2 the press is at (100,50) on the vertical segment. The view drag of (60,20) is
    // (30,10) in the graph, and the segment moves across its own axis only, to x 130.
    drag(200, 100, 60, 20);
    assertEquals("0.0,0.0 130.0,0.0 130.0,100.0 200.0,100.0", route(bent));
    assertTrue(graph.isSelected((m.strings.Link) bent.getEdge()));
    assertFalse(mode.isEditing());

    drag(260, 0, -20, -10);
    // The press hits the bend at (130,0), which moves by (-10,-5). Its neighbours follow so the
    // legs stay orthogonal; the start stays inside the node.
    assertEquals("0.0,-5.0 120.0,-5.0 120.0,100.0 200.0,100.0", route(bent));

    drag(800, 0, 0, 80);
    // Dragging the middle of a straight edge by 40 adds a detour between x 350 and 450 at y 40.
    assertEquals("300.0,0.0 350.0,0.0 350.0,40.0 450.0,40.0 450.0,0.0 500.0,0.0", route(straight));
  }

  @Test
  void atLowZoomAPressNearABendKeepsTheRouteOrthogonal() {
    EdgePath path = edge(20, 20, 200, 120, 90, 20, 90, 120);
    canvas.setZoom(0.25);
    mode.activate(canvas);
    // At zoom 0.25 the press is at (88,32), near the bend (90,20). The drag of (32,16) moves the
    // vertical segment to x 122 only.
    drag(22, 8, 8, 4);
    assertEquals("20.0,20.0 122.0,20.0 122.0,120.0 200.0,120.0", route(path));
  }

  @Test
  void pressingABendThatSimplifyRouteTrimsDragsACorner() {
    EdgePath path = edge(20, 20, 200, 120, 110, 20, 110, 120);
    mode.activate(canvas);
    drag(110, 70, -88, 0);
    // x 22 lies inside the source node's span of 10 to 30.
    assertEquals("20.0,20.0 22.0,20.0 22.0,120.0 200.0,120.0", route(path));
    drag(22, 20, 5, 10);
    assertEquals("25.0,20.0 25.0,30.0 20.0,30.0 20.0,120.0 200.0,120.0", route(path));
  }

  @Test
  void replacingTheCanvasGraphEndsTheEdit() {
    edge(0, 0, 100, 100, 100, 0);
    mode.activate(canvas);
    mouse(MouseEvent.MOUSE_PRESSED, 100, 0, InputEvent.BUTTON1_DOWN_MASK);
    assertTrue(mode.isEditing());
    canvas.setGraph(new Graph());
    // Replacing the canvas graph ends an edit in progress.
    assertFalse(mode.isEditing());
  }

  @Test
  void bendDragKeepsTheEdgeEndsOnTheirNodes() {
    EdgePath path = edge(0, 0, 100, 100, 100, 0);
    mode.activate(canvas);
    drag(100, 0, 30, -50);
    // A drag towards (130,-50) is held at y -10, the top of the source node, and at x 110, the
    // right side of the target node.
    assertEquals("0.0,-10.0 110.0,-10.0 110.0,100.0", route(path));
  }

  @Test
  void withoutEditorAMoveThatLeavesTheBoundsIsDisabled() {
    mode.setUseEditor(false);
    mode.activate(canvas);
    EdgePath bent = edge(0, 0, 100, 100, 100, 0);
    drag(100, 0, 5, 5);
    // With the editor off this bend move is refused, and the route is unchanged.
    assertEquals("0.0,0.0 100.0,0.0 100.0,100.0", route(bent));

    mode.setFreeRouting(false);
    EdgePath straight = edge(300, 0, 500, 0);
    drag(400, 0, 0, 40);
    // Without free routing, a segment drag of 40 is held at y 10, the edge of both nodes.
    assertEquals("300.0,10.0 500.0,10.0", route(straight));
  }

  @Test
  void simplifyRouteKeepsOrthogonalRoutesAndStraightensOthers() {
    String[] orthogonal = {"0.0,0.0 100.0,0.0 100.0,100.0",
        "0.0,0.0 50.0,0.0 50.0,100.0 100.0,100.0",
        "0.0,0.0 50.0,0.0 50.0,50.0 150.0,50.0 150.0,100.0 200.0,100.0"};
    EdgePath[] paths = {edge(0, 0, 100, 100, 100, 0), edge(0, 0, 100, 100, 50, 0, 50, 100),
        edge(0, 0, 200, 100, 50, 0, 50, 50, 150, 50, 150, 100)};
    for (int i = 0; i < paths.length; ++i) {
      assertTrue(OrthogonalEdgeEditMode.simplifyRoute(paths[i]));
      assertEquals(orthogonal[i], route(paths[i]));
    }
    // Bends off by 1 snap to the orthogonal route.
    EdgePath noisy = edge(0, 0, 200, 100, 50, 1, 51, 50, 150, 49, 149, 100);
    assertTrue(OrthogonalEdgeEditMode.simplifyRoute(noisy));
    assertEquals(orthogonal[2], route(noisy));
    EdgePath vertical = edge(0, 0, 50, 100);
    assertTrue(OrthogonalEdgeEditMode.simplifyRoute(vertical));
    // A diagonal edge with no bends gets an elbow midway, at x 25.
    assertEquals("0.0,0.0 25.0,0.0 25.0,100.0 50.0,100.0", route(vertical));
  }

  @Test
  void cleaningDropsDuplicateShortAndNaNBends() {
    EdgePath dup = edge(0, 0, 100, 100, 0, 0, 50, 0, 50, 0, 50, 100, 100, 100);
    assertEquals(4, OrthogonalEdgeEditMode.removeRedundantPoints(dup, 7));
    // Bends repeating an end or each other are dropped; only the corners (50,0) and (50,100) stay.
    assertEquals("0.0,0.0 50.0,0.0 50.0,100.0 100.0,100.0", route(dup));

    EdgePath shortEnds = edge(0, 0, 100, 100, 1, 0, 100, 0, 100, 98);
    OrthogonalEdgeEditMode.simplifyRoute(shortEnds);
    // Bends within 1 of the start and 2 of the end are dropped.
    assertEquals("0.0,0.0 100.0,0.0 100.0,100.0", route(shortEnds));

    EdgePath nan = edge(0, 0, 100, 100, 50, Double.NaN, 100, 0);
    OrthogonalEdgeEditMode.simplifyRoute(nan);
    // A bend with a NaN coordinate is dropped.
    assertEquals("0.0,0.0 100.0,0.0 100.0,100.0", route(nan));
  }
}

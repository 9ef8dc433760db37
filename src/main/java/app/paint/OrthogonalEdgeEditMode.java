/*
 * Lets the user drag a bend or a whole segment of an edge while keeping the edge path made only of
 * horizontal and vertical segments. A left press first tidies the path with simplifyRoute,
 * inserting bends where needed. It then collects SegmentConnection pairs for the parts that will
 * move into selectedEdges and narrows the ClipRegion in bounds wherever a segment ends at a port.
 * Each drag measures the pointer's offset from pressPoint, clips it to bounds, checks it through
 * the EdgeEditor or per connection, and moves every collected connection. Release runs one last
 * drag, removes coincident bends, restores the overlay and listener state, and hands control back
 * to the parent mode, so a press must come before any drag or release.
 */
package app.paint;

import diagram.view.EdgeRef;
import diagram.view.NodeCursor;
import diagram.view.Overlay;
import diagram.view.Selection;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Edit mode for dragging the bends and segments of orthogonally routed edges.
 */
public class OrthogonalEdgeEditMode extends EdgeEditMode {
  /**
   * When true, every path point that a press collects for moving is marked selected on the canvas.
   */
  private boolean smoothing = true;
  /**
   * When true, or when isRouteOverride accepts the current event, pressing a segment inserts fresh
   * bends instead of moving existing bends or sliding the port connection.
   */
  private boolean freeRouting = true;
  /**
   * Holds SegmentConnection objects collected at press time. A non-empty list is what lets a press
   * enter editing. It is cleared on each press, on release and in resetEditing.
   */
  private List selectedEdges = new ArrayList(3);
  /**
   * Created lazily by getEditor through createEditor.
   */
  private EdgeEditor editor;
  private boolean selectEdges = true;
  private boolean selectNodes = true;
  private boolean useEditor = true;
  /**
   * World position of the press. Every drag offset is measured from here, not from the previous
   * drag position.
   */
  private diagram.geom.Point pressPoint;
  /**
   * Replaced by a fresh region on each press and then only narrowed by clampBounds. Drag positions
   * are clipped into it.
   */
  private ClipRegion bounds = new ClipRegion();
  private boolean modified;
  /**
   * The last pointer position, together with lastY, is replayed by cancelEditing as a release.
   */
  private double lastX;
  private double lastY;
  /**
   * Added to the canvas when editing starts and removed again in reactivateParent.
   */
  private Overlay overlay;
  /**
   * Set only when a press collected at least one connection. It is normalized and then cleared on
   * release.
   */
  private EdgePath activePath;
  /**
   * Created once in the constructor so that the same instance can be both added and removed under
   * the "Graph2D" property name.
   */
  private PropertyChangeListener graphListener;
  /**
   * End segments shorter than this many world units are dropped by simplifyRoute.
   */
  private static final double minSegmentLength = 3;
  /**
   * Tested by hasModifier. Holding any matching modifier while dragging turns off direction
   * snapping through the editor.
   */
  private int modifierMask = 2;

  /**
   * Creates a new OrthogonalEdgeEditMode.
   */
  public OrthogonalEdgeEditMode() {
    graphListener = new EdgeChangeListener(this);
  }

  public boolean isModified() {
    return modified;
  }

  public void setModified(boolean modified) {
    this.modified = modified;
  }

  public boolean getSelectEdges() {
    return selectEdges;
  }

  public void setSelectEdges(boolean selectEdges) {
    this.selectEdges = selectEdges;
  }

  public boolean getSelectNodes() {
    return selectNodes;
  }

  public void setSelectNodes(boolean selectNodes) {
    this.selectNodes = selectNodes;
  }

  public int getModifierMask() {
    return modifierMask;
  }

  public void setModifierMask(int mask) {
    this.modifierMask = mask;
  }

  protected boolean hasModifier(MouseEvent me) {
    // A null event counts as no modifier, so dragRoute then still snaps through the editor.
    return me != null && (me.getModifiers() & getModifierMask()) != 0;
  }

  public EdgeEditor getEditor() {
    // A null editor is rebuilt on the next call, so setEditor(null) does not switch the editor
    // off; setUseEditor(false) does.
    if (editor == null) {
      editor = createEditor();
    }
    return editor;
  }

  public void setEditor(EdgeEditor editor) {
    if (this.editor != null) {
      // The previous editor is stopped before it is replaced, so two editors are never running for
      // this mode.
      this.editor.stop();
    }
    this.editor = editor;
  }

  public boolean getUseEditor() {
    return useEditor;
  }

  public void setUseEditor(boolean useEditor) {
    this.useEditor = useEditor;
  }

  /**
   * Creates and configures the edge editor to be associated with this mode.
   * Descendant classes can override this method to customize the editor.
   * @return an edge editor
   */
  protected EdgeEditor createEditor() {
    // Shows bends and labels only. Ports, handles, guides and bounds stay hidden.
    EdgeEditor e = new EdgeEditor(graph);
    e.setShowPorts(false);
    e.setShowBends(true);
    e.setShowHandles(false);
    e.setShowLabels(true);
    e.setShowGuides(false);
    e.setShowBounds(false);
    return e;
  }

  /**
   * Checks if free routing is enabled, i.e. new bends are inserted for the moved segment.
   * @return <code>true</code> if free routing is enabled; otherwise, <code>false</code>
   */
  public boolean getFreeRouting() {
    return freeRouting;
  }

  /**
   * Determines whether free routing is enabled, i.e. new bends are inserted for the moved segment.
   * @param freeRouting <code>true</code> to enable free routing; otherwise, <code>false</code>
   */
  public void setFreeRouting(boolean freeRouting) {
    this.freeRouting = freeRouting;
  }

  /**
   * Checks if the bends moved by this mode get selected.
   * @return <code>true</code> if the moved bends get selected; otherwise, <code>false</code>
   */
  public boolean getSmoothing() {
    return smoothing;
  }

  /**
   * Determines whether the bends moved by this mode get selected.
   * @param smoothing <code>true</code> to select the moved bends; otherwise, <code>false</code>
   */
  public void setSmoothing(boolean smoothing) {
    this.smoothing = smoothing;
  }

  /**
   * Starts moving the bend or edge segment at the pressed position.
   * @param x the x-coordinate of the pressed position
   * @param y the y-coordinate of the pressed position
   */
  public void mousePressedLeft(double x, double y) {
    // Stored so that cancelEditing can finish the move at this point if no drag follows.
    this.lastX = x;
    this.lastY = y;
    this.pressPoint = new diagram.geom.Point(x, y);
    // The hit result yields either a path point, which starts a bend move, or an edge, which
    // starts a segment move.
    MapContext q = hitTest(x, y);
    activePath = null;
    PathPoint pp = q.getPoint();
    // The editor is started before any selection changes. It is stopped again if nothing is
    // collected and started once more before routing begins.
    if (getUseEditor() && getEditor() != null) {
      getEditor().start(graph);
    }
    selectedEdges.clear();
    // The selectEdges flag governs clearing the selection state of every path point on the canvas,
    // not just those on one edge.
    if (selectEdges) {
      for (PathPointIterator pps = getCanvas().pathPoints(); pps.hasNext(); pps.next()) {
        pps.current().setSelected(false);
      }
    }
    if (selectNodes) {
      for (NodeCursor nc = getCanvas().selectedNodes(); nc.hasNext(); nc.next()) {
        getCanvas().setSelected(nc.current(), false);
      }
    }
    bounds = new ClipRegion();
    EdgePath path = null;
    // Both branches select only the hit edge and fill selectedEdges and bounds through the route
    // method that matches the hit.
    if (pp != null) {
      getCanvas().select(new Selection(pp.getEdge()).build());
      routeToPoint(bounds, path = getCanvas().pathOf(pp.getEdge()), pp, selectedEdges);
    } else {
      EdgeRef edge = q.getEdge();
      if (edge != null) {
        getCanvas().select(new Selection(edge).build());
        routeFromPoint(bounds, path = getCanvas().pathOf(edge), x, y, selectedEdges);
      }
    }
    // No segment was hit or nothing could be collected. The mode stops the editor started above
    // and hands control back without entering editing.
    if (selectedEdges.isEmpty()) {
      // The early return leaves editing off, so later drag and release calls see an empty
      // selectedEdges.
      if (getUseEditor() && getEditor() != null) {
        getEditor().stop();
      }
      this.activePath = null;
      reactivateParent();
      return;
    }
    this.activePath = path;
    if (getEditor() != null && getUseEditor()) {
      getEditor().start(graph);
      // Splits the ends of every connection into edge ends and node ends for startRouting. Sets
      // keep an end shared by two connections from being listed twice.
      Set endNodes = new HashSet();
      Set endEdges = new HashSet();
      for (Iterator it = selectedEdges.iterator(); it.hasNext(); ) {
        SegmentConnection c = (SegmentConnection) it.next();
        if (c.getFirst() instanceof EdgeEnd) {
          endEdges.add(c.getFirst());
        } else if (c.getFirst() instanceof NodeEnd) {
          endNodes.add(c.getFirst());
        }
        if (c.getSecond() instanceof EdgeEnd) {
          endEdges.add(c.getSecond());
        } else if (c.getSecond() instanceof NodeEnd) {
          endNodes.add(c.getSecond());
        }
      }
      getEditor().startRouting(pressPoint, Collections.EMPTY_SET, endEdges, endNodes, diagram.util.Wrapper.of((Object) null));
      // Stays true only if no connection has a draggable SegmentHandle at either end. In that case
      // a single ResetBendAction is added instead of handle actions.
      boolean addReset = true;
      for (Iterator it = selectedEdges.iterator(); it.hasNext(); ) {
        SegmentConnection c = (SegmentConnection) it.next();
        getEditor().addConnection(c);
        byte dir = segmentOrientation(c);
        Endpoint end = c.getSecond();
        if (end instanceof SegmentHandle) {
          SegmentHandle handle = (SegmentHandle) end;
          if (handle.isDraggable()) {
            getEditor().addAction(newHandleAction(handle, dir));
            addReset = false;
          }
        }
        end = c.getFirst();
        if (end instanceof SegmentHandle) {
          SegmentHandle handle = (SegmentHandle) end;
          if (handle.isDraggable()) {
            getEditor().addAction(newHandleAction(handle, dir));
            addReset = false;
          }
        }
      }
      if (addReset) {
        getEditor().addAction(new ResetBendAction(this, Double.MAX_VALUE));
      }
    }
    // Guards against adding a second overlay when an earlier edit was not cleaned up.
    if (overlay == null) {
      overlay = new OverlayPainter(this);
      getCanvas().addOverlay(overlay);
    }
    // Registered only once editing really starts, and removed in reactivateParent on every exit
    // path.
    graph.addPropertyChangeListener("Graph2D", graphListener);
    setEditing(true);
  }

  public void cancelEditing() {
    // Cancelling runs the full release at the last pointer position, so the move so far is kept
    // and committed rather than reverted.
    if (isEditing()) {
      mouseReleasedLeft(lastX, lastY);
    }
  }

  private void resetEditing() {
    // Unlike mouseReleasedLeft, this abandons the edit without calling normalizeRoute or
    // applyRouteChanges on the path.
    if (getEditor() != null && getUseEditor()) {
      getEditor().stop();
    }
    setEditing(false);
    activePath = null;
    selectedEdges.clear();
    reactivateParent();
  }

  public void reactivateParent() {
    // Removes the overlay and listener before the parent mode takes over, whether or not editing
    // had started.
    if (overlay != null) {
      getCanvas().removeOverlay(overlay);
      overlay = null;
    }
    graph.removePropertyChangeListener("Graph2D", graphListener);
    super.reactivateParent();
  }

  private HandleAction newHandleAction(SegmentHandle handle, byte mode) {
    // Double.MAX_VALUE is passed as the action's first numeric argument, the same value that
    // ResetBendAction receives.
    return new SegmentHandleAction(this, Double.MAX_VALUE, handle, mode);
  }

  protected EdgePath getActivePath() {
    return activePath;
  }

  /**
   * Collects the segment connections around the bend that is going to be moved.
   * @param bounds the region that limits the movement of the bend in world coordinates
   * @param path the edge path of the edge to edit
   * @param pp the pressed bend
   * @param edges collects the segment connections
   * @return the bend that is going to be moved
   */
  protected PathPoint routeToPoint(ClipRegion bounds, EdgePath path, PathPoint pp, Collection edges) {
    // The bend search uses the current event's screen position converted to world units, not the
    // position of the passed bend.
    double x = graph.toWorldX(currentEvent.getX());
    double y = graph.toWorldY(currentEvent.getY());
    // Normalizes the path before any index is computed. The result tells whether the first segment
    // is horizontal, and index parity then gives the orientation of every later segment.
    boolean dir = simplifyRoute(path);
    PathPoint np = path.firstPoint();
    double d = Double.MAX_VALUE;
    // Finds the bend closest to the pointer by straight-line distance. If it lies within 10 world
    // units, that bend replaces the one that was passed in.
    for (int i = 0; i < path.size(); ++i) {
      PathPoint p = path.getPoint(i);
      double nd = diagram.geom.Point.distance(x, y, p.getX(), p.getY());
      if (nd < d) {
        np = p;
        d = nd;
      }
    }
    if (d < 10) {
      pp = np;
    } else {
      // The pair goes into the nearest segment, from route point idx - 1 to route point idx, at
      // whichever of the two lies nearer.
      int idx = path.nearestIndex(x, y);
      // Route indices follow pointAt: 0 is the source, 1 to size are bends, and size + 1 is the
      // target. With idx 0 nothing is inserted and the passed bend is kept.
      if (idx > 0) {
        diagram.geom.Point start = pointAt(path, idx - 1);
        diagram.geom.Point end = pointAt(path, idx);
        if (diagram.geom.Point.distance(x, y, start.x, start.y) < diagram.geom.Point.distance(x, y, end.x, end.y)) {
          end = start;
        }
        // Two bends are placed at the same spot so that dragging one of them opens a new jog. If
        // they are never pulled apart, normalizeRoute removes both on release.
        if (idx > path.size()) {
          pp = path.addPoint(end.getX(), end.getY());
          path.addPoint(path.lastPoint().getX(), path.lastPoint().getY());
        } else {
          PathPoint p = path.getPoint(idx - 1);
          pp = path.insertPoint(end.getX(), end.getY(), p, 1);
          path.insertPoint(end.getX(), end.getY(), p, 1);
        }
      }
    }
    if (pp != null && smoothing) {
      pp.setSelected(true);
    }
    if (pp != null) {
      // Yields -1 if the bend is not on this path. In that case hasPrev is false.
      int idx = indexOfPoint(path, pp);
      boolean hasPrev = idx > 0;
      boolean hasNext = idx < path.size() - 1;
      // The segment before the bend and the one after it get opposite direction codes, because
      // orthogonal segments alternate in orientation.
      boolean sameDir = dir == (idx % 2 == 1);
      boolean flipDir = !sameDir;
      EdgeEnd tip = new EdgeEnd(pp, new diagram.geom.Point(pp.getX(), pp.getY()), (byte) 3);
      if (hasPrev) {
        PathPoint prev = path.getPoint(idx - 1);
        EdgeEnd btm = new EdgeEnd(prev, new diagram.geom.Point(prev.getX(), prev.getY()), sameDir ? (byte) 1 : (byte) 2);
        edges.add(new SegmentConnection(tip, btm));
      } else {
        // Without a previous bend the first segment ends at the source port. It is represented by
        // a port handle, and the source port limits the movement.
        SegmentHandle btm = new SegmentHandle(Edge.source(path), path.sourceAxis(), pointAt(path, 0), sameDir ? (byte) 1 : (byte) 2);
        clampBounds(bounds, x, y, path.sourcePort(), path.sourceAxis(), !sameDir, sameDir);
        edges.add(new SegmentConnection(tip, btm));
      }
      if (hasNext) {
        PathPoint next = path.getPoint(idx + 1);
        EdgeEnd top = new EdgeEnd(next, new diagram.geom.Point(next.getX(), next.getY()), flipDir ? (byte) 1 : (byte) 2);
        edges.add(new SegmentConnection(tip, top));
      } else {
        // Index size + 1 makes pointAt return the target point of the edge.
        SegmentHandle top = new SegmentHandle(Edge.target(path), path.targetAxis(), pointAt(path, path.size() + 1), flipDir ? (byte) 1 : (byte) 2);
        clampBounds(bounds, x, y, path.targetPort(), path.targetAxis(), !flipDir, flipDir);
        edges.add(new SegmentConnection(tip, top));
      }
    }
    getCanvas().repaint();
    return pp;
  }

  /**
   * Collects the segment connections for the edge segment at the given position and inserts
   * bends where needed.
   * @param bounds the region that limits the movement of the segment in world coordinates
   * @param path the edge path of the edge to edit
   * @param px the x-coordinate of the pressed position
   * @param py the y-coordinate of the pressed position
   * @param edges collects the segment connections
   */
  protected void routeFromPoint(ClipRegion bounds, EdgePath path, double px, double py, Collection edges) {
    boolean initialDir = simplifyRoute(path);
    // An edge without bends cannot be split at a bend, so a separate routine builds a detour for
    // it or slides its port ends.
    if (path.size() == 0) {
      routeStraightEdge(bounds, path, px, py, edges, initialDir);
      return;
    }
    // The pressed segment runs from route point idx - 1 to route point idx. Raising idx to 1 keeps
    // it from starting before the source.
    int idx = Math.max(1, path.nearestIndex(px, py));
    double x = snapX(px);
    double y = snapY(py);
    // Odd and even segments alternate orientation. The first segment, where idx is 1, gets sameDir
    // false when initialDir is true.
    boolean sameDir = initialDir == (idx % 2 == 0);
    PathPoint editEnd = null;
    PathPoint appendEnd = null;
    PathPoint prev = null;
    byte pivotDir = sameDir ? (byte) 1 : (byte) 2;
    if (idx >= 1) {
      // The last segment, which ends at the target.
      if (idx > path.size()) {
        if (freeRouting || isRouteOverride(currentEvent)) {
          // Index size + 2 is past the last bend, so pointAt returns the target point.
          diagram.geom.Point end = pointAt(path, path.size() + 2);
          if (sameDir) {
            editEnd = path.addPoint(end.x, y);
            pivotDir = 3;
            appendEnd = path.addPoint(end.x, y);
            prev = path.getPoint(indexOfPoint(path, editEnd) - 1);
          } else {
            editEnd = path.addPoint(x, end.y);
            pivotDir = 3;
            appendEnd = path.addPoint(x, end.y);
            prev = path.getPoint(indexOfPoint(path, editEnd) - 1);
          }
        } else {
          // Without free routing the last segment moves as a whole. Its target connection slides
          // and the target port bounds the move.
          EdgeEnd st = new EdgeEnd(path.lastPoint(), pointAt(path, path.size()), sameDir ? (byte) 1 : (byte) 2);
          SegmentHandle en = new SegmentHandle(Edge.target(path), path.targetAxis(), pointAt(path, path.size() + 1), sameDir ? (byte) 1 : (byte) 2);
          clampBounds(bounds, x, y, path.targetPort(), path.targetAxis(), !sameDir, sameDir);
          edges.add(new SegmentConnection(st, en));
        }
      } else {
        // Route point idx, the bend at the far end of the pressed segment.
        PathPoint anchor = path.getPoint(idx - 1);
        // The && binds tighter than ||, so new bends are inserted when the event overrides
        // routing, or when the first segment is pressed with free routing on.
        if (isRouteOverride(currentEvent) || idx == 1 && freeRouting) {
          // Both branches insert the same two coincident bends, but in reverse order, which swaps
          // which of them becomes editEnd.
          if (idx == 1) {
            diagram.geom.Point first = pointAt(path, idx);
            if (sameDir) {
              appendEnd = path.insertPoint(first.x, y, anchor, 1);
              pivotDir = 3;
              editEnd = path.insertPoint(first.x, y, anchor, 1);
              prev = anchor;
            } else {
              appendEnd = path.insertPoint(x, first.y, anchor, 1);
              pivotDir = 3;
              editEnd = path.insertPoint(x, first.y, anchor, 1);
              prev = anchor;
            }
          } else {
            diagram.geom.Point first = pointAt(path, idx);
            if (sameDir) {
              editEnd = path.insertPoint(first.x, y, anchor, 1);
              pivotDir = 3;
              appendEnd = path.insertPoint(first.x, y, anchor, 1);
              prev = path.getPoint(indexOfPoint(path, editEnd) - 1);
            } else {
              editEnd = path.insertPoint(x, first.y, anchor, 1);
              pivotDir = 3;
              appendEnd = path.insertPoint(x, first.y, anchor, 1);
              prev = path.getPoint(indexOfPoint(path, editEnd) - 1);
            }
          }
        } else {
          // An inner segment moves by dragging both of its existing bends: the one at route point
          // idx and the one at route point idx - 1.
          if (idx > 1) {
            editEnd = anchor;
            prev = path.getPoint(idx - 2);
          } else {
            // The first segment without free routing slides the source connection, bounded by the
            // source port.
            EdgeEnd st = new EdgeEnd(path.firstPoint(), pointAt(path, 1), sameDir ? (byte) 1 : (byte) 2);
            clampBounds(bounds, x, y, path.sourcePort(), path.sourceAxis(), !sameDir, sameDir);
            SegmentHandle en = new SegmentHandle(Edge.source(path), path.sourceAxis(), pointAt(path, 0), sameDir ? (byte) 1 : (byte) 2);
            edges.add(new SegmentConnection(st, en));
          }
        }
      }
    }
    // The bend being dragged is linked to its neighbour before it and, if bends were inserted, to
    // its twin.
    if (editEnd != null) {
      EdgeEnd st = new EdgeEnd(editEnd, new diagram.geom.Point(editEnd.getX(), editEnd.getY()), pivotDir);
      if (prev != null) {
        EdgeEnd en = new EdgeEnd(prev, new diagram.geom.Point(prev.getX(), prev.getY()), sameDir ? (byte) 1 : (byte) 2);
        edges.add(new SegmentConnection(st, en));
      }
      if (appendEnd != null) {
        EdgeEnd en = new EdgeEnd(appendEnd, new diagram.geom.Point(appendEnd.getX(), appendEnd.getY()), sameDir ? (byte) 2 : (byte) 1);
        edges.add(new SegmentConnection(st, en));
      }
    }
    // All path points referenced by EdgeEnd objects are selected, including bends that were
    // inserted just now.
    if (smoothing && !edges.isEmpty()) {
      for (Iterator it = collectRouteEnds(edges).iterator(); it.hasNext(); ) {
        PathPoint p = (PathPoint) it.next();
        p.setSelected(true);
      }
    }
    getCanvas().repaint();
  }

  private void routeStraightEdge(ClipRegion bounds, EdgePath path, double px, double py, Collection edges, boolean initialDir) {
    // Index 0 returns the source point and index 1, on a path without bends, returns the target
    // point.
    diagram.geom.Point a = pointAt(path, 0);
    diagram.geom.Point b = pointAt(path, 1);
    double dx = a.x - b.x;
    double dy = a.y - b.y;
    if (freeRouting || isRouteOverride(currentEvent)) {
      PathPoint p1;

      PathPoint p2;

      // Mostly horizontal edges get a detour whose middle segment lies on the press row. For
      // example, source (0,0), target (100,0) and press (40,30) give x1 20 and x2 70, and bends at
      // (20,0), (20,30), (70,30) and (70,0).
      if (Math.abs(dx) > Math.abs(dy)) {
        double x1 = (a.x + px) * 0.5;
        double x2 = (b.x + px) * 0.5;
        path.addPoint(x1, a.y);
        p1 = path.addPoint(x1, py);
        p2 = path.addPoint(x2, py);
        path.addPoint(x2, b.y);
      } else {
        double y1 = (a.y + py) * 0.5;
        double y2 = (b.y + py) * 0.5;
        path.addPoint(a.x, y1);
        p1 = path.addPoint(px, y1);
        p2 = path.addPoint(px, y2);
        path.addPoint(b.x, y2);
      }
      // Only the middle pair p1 and p2 is collected, so dragging moves just the segment that
      // passes through the press point.
      EdgeEnd st = new EdgeEnd(p1, new diagram.geom.Point(p1.getX(), p1.getY()), initialDir ? (byte) 2 : (byte) 1);
      EdgeEnd en = new EdgeEnd(p2, new diagram.geom.Point(p2.getX(), p2.getY()), initialDir ? (byte) 2 : (byte) 1);
      edges.add(new SegmentConnection(st, en));
      if (smoothing) {
        p1.setSelected(true);
        p2.setSelected(true);
      }
      getCanvas().repaint();
    } else {
      // A straight edge that is not vertical slides both port ends vertically, within both ports.
      // If both ends coincide, nothing is collected and the press is abandoned.
      if (dx != 0) {
        clampBounds(bounds, px, py, path.sourcePort(), path.sourceAxis(), true, false);
        clampBounds(bounds, px, py, path.targetPort(), path.targetAxis(), true, false);
        SegmentHandle st = new SegmentHandle(Edge.source(path), path.sourceAxis(), pointAt(path, 0), (byte) 2);
        SegmentHandle en = new SegmentHandle(Edge.target(path), path.targetAxis(), pointAt(path, 1), (byte) 2);
        edges.add(new SegmentConnection(st, en));
      } else if (dy != 0) {
        clampBounds(bounds, px, py, path.sourcePort(), path.sourceAxis(), false, true);
        clampBounds(bounds, px, py, path.targetPort(), path.targetAxis(), false, true);
        SegmentHandle st = new SegmentHandle(Edge.source(path), path.sourceAxis(), pointAt(path, 0), (byte) 1);
        SegmentHandle en = new SegmentHandle(Edge.target(path), path.targetAxis(), pointAt(path, 1), (byte) 1);
        edges.add(new SegmentConnection(st, en));
      }
    }
  }

  /**
   * clampx limits the Y range and clampy limits the X range. For example, port y 100, height 20,
   * axis y 110 and pointer y 150 give d 40, so Y becomes clamped to [140, 160]. Existing limits
   * are only ever narrowed.
   */
  private void clampBounds(ClipRegion bounds, double x, double y, Settings port, PortAxis axis, boolean clampx, boolean clampy) {
    if (clampx) {
      double d = (y - axis.yOf(port));
      bounds.setMinY(Math.max(bounds.getMinY(), port.getY() + d));
      bounds.setMaxY(Math.min(bounds.getMaxY(), port.getY() + port.getHeight() + d));
    }
    if (clampy) {
      double d = (x - axis.xOf(port));
      bounds.setMinX(Math.max(bounds.getMinX(), port.getX() + d));
      bounds.setMaxX(Math.min(bounds.getMaxX(), port.getX() + port.getWidth() + d));
    }
  }

  private Collection collectRouteEnds(Collection edges) {
    // A set is used because a shared tip bend shows up in two connections but must be handled
    // once.
    HashSet result = new HashSet();
    for (Iterator it = edges.iterator(); it.hasNext(); ) {
      SegmentConnection c = (SegmentConnection) it.next();
      if (c.getFirst() instanceof EdgeEnd) {
        result.add(((EdgeEnd) c.getFirst()).getPathPoint());
      }
      if (c.getSecond() instanceof EdgeEnd) {
        result.add(((EdgeEnd) c.getSecond()).getPathPoint());
      }
    }
    return result;
  }

  private int indexOfPoint(EdgePath path, PathPoint p) {
    for (int i = 0; i < path.size(); ++i) {
      // Matches by identity, not by position, so two coincident bends stay distinct. Returns -1 if
      // the bend is absent.
      if (path.getPoint(i) == p) {
        return i;
      }
    }
    return -1;
  }

  /**
   * React to the mouse dragged event.
   * @param x the x-coordinate of the current mouse position
   * @param y the y-coordinate of the current mouse position
   */
  public void mouseDraggedLeft(double x, double y) {
    this.lastX = x;
    this.lastY = y;
    // Holding the modifier disables editor snapping for this drag.
    dragRoute(x, y, !hasModifier(draggedEvent));
  }

  private void dragRoute(double x, double y, boolean limitDirections) {
    // Without collected connections there is nothing to move, and only the editor display is
    // refreshed.
    if (selectedEdges.isEmpty()) {
      if (getEditor() != null && getUseEditor()) {
        getEditor().update();
      }
      return;
    }
    // Snapping happens before clipping, so the pointer never leaves bounds even if snapping moves
    // it.
    x = snapX(x);
    y = snapY(y);
    Point2D.Double mp = new Point2D.Double(x, y);
    bounds.clip(mp);
    x = mp.x;
    y = mp.y;
    boolean validRouting = true;
    if (getEditor() != null && getUseEditor()) {
      if (limitDirections) {
        // The editor may snap to a point outside bounds, so its result is clipped a second time.
        diagram.geom.Point p = getEditor().snap(new diagram.geom.Point(x, y));
        Point2D.Double mp2 = new Point2D.Double(p.x, p.y);
        bounds.clip(mp2);
        x = mp2.x;
        y = mp2.y;
      } else {
        getEditor().update();
      }
    } else {
      // Without an editor, each connection is checked against the drag. PairedValues then decides
      // the final position, or rejects the move.
      double dx = x - pressPoint.x;
      double dy = y - pressPoint.y;
      PairedValues values = new PairedValues(pressPoint, x, y);
      // the first segment that cannot be moved stops the whole move
      segments:
      for (Iterator it = selectedEdges.iterator(); it.hasNext(); ) {
        SegmentConnection c = (SegmentConnection) it.next();
        byte dir = segmentOrientation(c);
        diagram.geom.Point p1 = null;
        Endpoint end = c.getSecond();
        if (end instanceof SegmentHandle) {
          SegmentHandle handle = (SegmentHandle) end;
          if (handle.isDraggable()) {
            // A draggable handle's position after the drag has to stay inside bounds, judged along
            // the segment's moving axis by offsetPoint.
            p1 = handle.offsetBy(dx, dy);
            diagram.geom.Point moved1 = offsetPoint(p1, end.getPoint(), dir);
            if (!bounds.contains(moved1.getX(), moved1.getY())) {
              values.disable();
              break;
            }
          }
        }
        diagram.geom.Point p2 = null;
        Endpoint first = c.getFirst();
        if (first instanceof SegmentHandle) {
          SegmentHandle handle = (SegmentHandle) first;
          if (handle.isDraggable()) {
            p2 = handle.offsetBy(dx, dy);
            diagram.geom.Point moved2 = offsetPoint(p2, first.getPoint(), dir);
            if (!bounds.contains(moved2.getX(), moved2.getY())) {
              values.disable();
              break;
            }
          }
        }
        // When both ends are handles, their positions must agree on the shared coordinate, and the
        // position is then adjusted by the average offset. For example, offsets of 4 and 6 on a
        // horizontal segment adjust yPos by 5.
        if (p1 != null) {
          if (p2 != null) {
            switch (dir) {
              case 0:
                if (!nearlyEqual(p1.getY(), p2.getY())) {
                  values.disable();
                  break segments;
                }
                diagram.geom.Point sp1 = end.getPoint();
                diagram.geom.Point sp2 = first.getPoint();
                values.yPos.adjust((p1.getY() - sp1.getY() + p2.getY() - sp2.getY()) * 0.5);
                if (!values.isEnabled()) {
                  break segments;
                }
                break;
              case 1:
                if (!nearlyEqual(p1.getX(), p2.getX())) {
                  values.disable();
                  break segments;
                }
                diagram.geom.Point sp3 = end.getPoint();
                diagram.geom.Point sp4 = first.getPoint();
                values.xPos.adjust((p1.getX() - sp3.getX() + p2.getX() - sp4.getX()) * 0.5);
                if (!values.isEnabled()) {
                  break segments;
                }
                break;
              default:
                break;
            }
            continue;
          }
          diagram.geom.Point sp = end.getPoint();
          // With a single handle, its offset from the start position is handed to PairedValues
          // together with the segment orientation.
          values.apply(p1.getX() - sp.getX(), p1.getY() - sp.getY(), dir);
          if (!values.isEnabled()) {
            break;
          }
        } else if (p2 != null) {
          diagram.geom.Point sp = first.getPoint();
          values.apply(p2.getX() - sp.getX(), p2.getY() - sp.getY(), dir);
          if (!values.isEnabled()) {
            break;
          }
        }
      }
      validRouting = values.isEnabled();
      x = values.xPos.getValue();
      y = values.yPos.getValue();
    }
    // A rejected routing leaves the connections where the last valid drag put them.
    if (validRouting) {
      moveSegments(x - pressPoint.x, y - pressPoint.y, selectedEdges);
      getCanvas().repaint();
    }
  }

  private diagram.geom.Point offsetPoint(diagram.geom.Point p, diagram.geom.Point origin, byte dir) {
    switch (dir) {
      case 0:
        // A horizontal segment moves vertically, so only y is shifted by the press offset from the
        // origin. A vertical segment shifts only x.
        return new diagram.geom.Point(p.getX(), p.getY() + pressPoint.y - origin.getY());
      case 1:
        return new diagram.geom.Point(p.getX() + pressPoint.x - origin.getX(), p.getY());
      default:
        return p;
    }
  }

  private boolean nearlyEqual(double x, double y) {
    // Tolerance is 0.1 in screen terms at zooms above 1. For example, at zoom 2 a world gap of up
    // to 0.05 counts as equal.
    return Math.abs(x - y) * Math.max(1, graph.getZoom()) <= 0.1;
  }

  /**
   * Returns 1 for vertical, 0 for horizontal and -1 otherwise. Coincident ends count as vertical
   * when their sides differ, or as horizontal when their directions differ, and vertical is tested
   * first.
   */
  private static byte segmentOrientation(SegmentConnection c) {
    final Endpoint second = c.getSecond();
    final Endpoint first = c.getFirst();
    final double secondX = second.getPoint().x;
    final double firstX = first.getPoint().x;
    final double secondY = second.getPoint().y;
    final double firstY = first.getPoint().y;
    final double dx = secondX - firstX;
    final double dy = secondY - firstY;
    byte dir;
    if (dx == 0 && (dy != 0 || second.getSide() != first.getSide())) {
      // vertical segment
      dir = 1;
    } else if (dy == 0 && (dx != 0 || second.getDirection() != first.getDirection())) {
      // horizontal segment
      dir = 0;
    } else {
      dir = -1;
    }
    return dir;
  }

  private void moveSegments(double dx, double dy, List routes) {
    // Every route gets the same total offset from the press point.
    for (int i = 0; i < routes.size(); ++i) {
      SegmentConnection route = (SegmentConnection) routes.get(i);
      route.moveBy(dx, dy);
    }
  }

  /**
   * Finishes the move and cleans up the edited edge path.
   * @param x the x-coordinate of the release position
   * @param y the y-coordinate of the release position
   */
  public void mouseReleasedLeft(double x, double y) {
    // The final drag at the release point runs after the superclass handling, so the last pointer
    // position is always applied.
    super.mouseReleasedLeft(x, y);
    dragRoute(x, y, !hasModifier(releasedEvent));
    if (getEditor() != null && getUseEditor()) {
      getEditor().stop();
    }
    // The overridable onHandleMoved hook is called once for each moved bend, at its final
    // position.
    for (Iterator it = collectRouteEnds(selectedEdges).iterator(); it.hasNext(); ) {
      PathPoint p = (PathPoint) it.next();
      onHandleMoved(p, p.getX(), p.getY());
    }
    if (this.activePath != null) {
      // Removes coincident bends, such as an inserted pair that was never dragged apart.
      normalizeRoute(this.activePath);
      // The graph is updated only when the modified flag has been set through setModified.
      if (modified) {
        applyRouteChanges(this.activePath);
      }
      this.activePath = null;
    }
    selectedEdges.clear();
    setEditing(false);
    reactivateParent();
  }

  public void mouseReleasedRight(double x, double y) {
    mouseReleasedLeft(x, y);
  }

  /**
   * Maps route indices: anything below 1 gives the source point, anything above size gives the
   * target point, and i gives bend i - 1. For example, with 2 bends, 0 is the source, 1 and 2 are
   * the bends, and 3 is the target.
   */
  private static diagram.geom.Point pointAt(EdgePath path, int idx) {
    Graph g = (Graph) path.getEdge().getGraph();
    if (idx < 1) {
      return g.sourcePoint(path.getEdge());
    } else if (idx > path.size()) {
      return g.targetPoint(path.getEdge());
    }
    PathPoint p = path.getPoint(idx - 1);
    return new diagram.geom.Point(p.getX(), p.getY());
  }

  /**
   * Makes the specified edge path orthogonal and removes short segments at its ends.
   * @param path the edge path to examine
   */
  public static boolean simplifyRoute(EdgePath path) {
    // Paths with fixed points or without an attached edge are left unchanged and report a vertical
    // first segment.
    if (path.fixedCount() > 0 || path.getEdge() == null || path.getEdge().getGraph() == null) {
      return false;
    }
    sanitizePoints(path);
    // count covers all route points, bends plus both ends.
    int count = removeRedundantPoints(path, path.size() + 2);
    // A straight fixed edge gets at most one corner. A diagonal one gets its corner at (source x,
    // target y), which makes the first segment vertical.
    if (path.getEdge().isFixed() && count == 2) {
      diagram.geom.Point firstPoint = pointAt(path, 0);
      diagram.geom.Point secondPoint = pointAt(path, 1);
      if (samePoint(firstPoint, secondPoint)) {
        return true;
      }
      if (firstPoint.x == secondPoint.x) {
        return false;
      }
      if (firstPoint.y == secondPoint.y) {
        return true;
      }
      path.setCorner(firstPoint.x, secondPoint.y);
      return false;
    } else if (path.getEdge().isFixed() && count == 3) {
      diagram.geom.Point firstPoint = pointAt(path, 0);
      diagram.geom.Point secondPoint = pointAt(path, 1);
      diagram.geom.Point thirdPoint = pointAt(path, 2);
      double dx = secondPoint.x - firstPoint.x;
      double dy = secondPoint.y - firstPoint.y;
      if (Math.abs(dx) < Math.abs(dy)) {
        path.getPoint(0).setPosition(firstPoint.x, secondPoint.y);
        path.addPoint(thirdPoint.x, secondPoint.y);
        return false;
      } else  {
        path.getPoint(0).setPosition(secondPoint.x, firstPoint.y);
        path.addPoint(secondPoint.x, thirdPoint.y);
        return true;
      }
    }
    if (count > 2) {
      // remove dangling short segments
      diagram.geom.Point lastPoint = pointAt(path, count - 1);
      // Removes the final bends while the gap to the target is under minSegmentLength. count > 2
      // keeps at least the two ends.
      while (diagram.geom.Point.distance(pointAt(path, count - 2), lastPoint) < minSegmentLength && count > 2) {
        path.removePoint(path.lastPoint());
        --count;
      }
    }
    if (count > 2) {
      // remove dangling short segments
      diagram.geom.Point firstPoint = pointAt(path, 0);
      // Removes leading bends in the same way while they lie within minSegmentLength of the
      // source.
      while (diagram.geom.Point.distance(pointAt(path, 1), firstPoint) < minSegmentLength && count > 2) {
        path.removePoint(path.firstPoint());
        --count;
      }
    }

    diagram.geom.Point b0 = pointAt(path, 0);
    diagram.geom.Point b1 = pointAt(path, 1);

    diagram.geom.Vector delta = new diagram.geom.Vector(b1, b0);
    // Ties count as vertical. The saved orientation becomes the usual return value.
    boolean vertical = !(Math.abs(delta.dx()) > Math.abs(delta.dy()));
    boolean initialHorizontal = !vertical;

    // The first bend is aligned with the source along the first segment's axis, and the expected
    // axis then alternates.
    if (count > 2) {
      PathPoint p = path.firstPoint();
      if (vertical) {
        p.setPosition(b0.x, p.getY());
      } else {
        p.setPosition(p.getX(), b0.y);
      }
      b0 = new diagram.geom.Point(p.getX(), p.getY());
      vertical = !vertical;
    }

    // Walks the remaining bends, keeping b0 as the previous aligned point and vertical as the axis
    // expected for the next segment.
    for (int i = 1; i < path.size(); ++i) {
      PathPoint p = path.getPoint(i);

      diagram.geom.Point b1c = new diagram.geom.Point(p.getX(), p.getY());
      delta = new diagram.geom.Vector(b1c, b0);

      // the previous point lies on the axis of the current segment
      if (((delta.dy() == 0) && vertical) || ((delta.dx() == 0) && !vertical)) {
        // Removing the previous bend shifts later indices down, so i is decremented and the
        // current bend is checked again.
        path.removePoint(path.getPoint(i - 1));
        b0 = b1c;
        --count;
        --i;
        continue;
      }

      // check if a corner must be added
      if ((Math.abs(delta.dx()) > Math.abs(delta.dy())) == vertical) {
        PathPoint p2 = path.insertPoint(0, 0, p, 1);
        ++i;
        ++count;
        if (vertical) {
          p2.setPosition(b0.x, p.getY());
        } else {
          p2.setPosition(p.getX(), b0.y);
        }
        b0 = new diagram.geom.Point(p.getX(), p.getY());
        vertical = !vertical;
      }

      // Snaps the bend onto the line from b0, so the segment becomes exactly horizontal or
      // vertical.
      if (vertical) {
        p.setPosition(b0.x, p.getY());
      } else {
        p.setPosition(p.getX(), b0.y);
      }
      b0 = new diagram.geom.Point(p.getX(), p.getY());
      vertical = !vertical;
    }

    // Re-examines the final segment, from the last bend to the target.
    b0 = pointAt(path, count - 2);
    b1 = pointAt(path, count - 1);
    delta = new diagram.geom.Vector(b1, b0);

    if (((delta.dy() == 0) && vertical) || ((delta.dx() == 0) && !vertical && count > 2)) {
      if (count == 3) {
        diagram.geom.Point b2 = pointAt(path, count - 3);
        diagram.geom.Vector d2 = new diagram.geom.Vector(b2, b0);
        // If the dot product of the two segment vectors is positive, the bend is doubled instead
        // of removed and the method returns at once.
        if (d2.dy() * delta.dy() + d2.dx() * delta.dx() > 0) {
          path.addPoint(b0.getX(), b0.getY());
          ++count;
          return initialHorizontal;
        }
      }
      path.removePoint(path.lastPoint());
      --count;
      b0 = pointAt(path, count - 2);
      delta = new diagram.geom.Vector(b1, b0);
    }

    double ad = delta.length();
    // Each removal shortens the path by one segment, so the expected axis flips each time.
    while (ad < minSegmentLength && path.size() > 0) {
      // remove dangling short segments
      path.removePoint(path.lastPoint());
      --count;
      b0 = pointAt(path, count - 2);
      b1 = pointAt(path, count - 1);
      delta = new diagram.geom.Vector(b1, b0);
      ad = delta.length();
      vertical = !vertical;
    }

    // Once no bends remain, aligned ends stay straight. Otherwise two bends split the gap. For
    // example, b0 (0,0) and b1 (100,40) have |dy| 40 below |dx| 100, so the bends go to (0,20) and
    // (100,20).
    if (path.size() == 0) {
      if (b0.x == b1.x || b0.y == b1.y) {
        return initialHorizontal;
      }
      // end points are not aligned, add two bends
      if (Math.abs(delta.dy()) < Math.abs(delta.dx())) {
        double midY = (b0.y + b1.y) * 0.5;
        path.addPoint(b0.x, midY);
        path.addPoint(b1.x, midY);
        ++count;
        return false;
      } else {
        double midX = (b0.x + b1.x) * 0.5;
        path.addPoint(midX, b0.y);
        path.addPoint(midX, b1.y);
        ++count;
        return true;
      }
    } else if (delta.dx() != 0 && delta.dy() != 0) {
      // make the last segment orthogonal
      if (!vertical) {
        // A diagonal last segment is fixed by moving the last bend so that it lines up with b0 on
        // one axis and the target on the other.
        path.lastPoint().setPosition(b0.x, b1.getY());
      } else {
        path.lastPoint().setPosition(b1.getX(), b0.y);
      }
      return initialHorizontal;
    }
    return initialHorizontal;
  }

  private static void sanitizePoints(EdgePath path) {
    // NaN start or end points are reset to UNDEFINED, and bends with a NaN coordinate are removed.
    diagram.geom.Point c = path.getStart();
    if (Double.isNaN(c.getX()) || Double.isNaN(c.getY())) {
      path.setStart(diagram.geom.Point.UNDEFINED);
    }
    if (path.size() > 0) {
      for (PathPointIterator pp = path.pointIterator(); pp.hasNext(); pp.next()) {
        PathPoint current = pp.current();
        if (Double.isNaN(current.getX()) || Double.isNaN(current.getY())) {
          path.removePoint(current);
        }
      }
    }
    c = path.getEnd();
    if (Double.isNaN(c.getX()) || Double.isNaN(c.getY())) {
      path.setEnd(diagram.geom.Point.UNDEFINED);
    }
  }

  /**
   * Merges consecutive route points at identical positions and returns the reduced count. For
   * example, source (0,0), bends (0,0) and (10,0), and target (10,0) give count 4, which becomes 2
   * once both bends are removed.
   */
  public static int removeRedundantPoints(EdgePath path, int count) {
    if (path.fixedCount() > 0 || path.getEdge() == null || path.getEdge().getGraph() == null) {
      return count;
    }
    // remove consecutive points at the same position
    boolean identDetected = false;
    // Removing bend i - 1, which is route point i, moves the next point into slot i, so i is
    // decremented to compare again.
    for (int i = 1; i < count - 1; ++i) {
      identDetected = samePoint(pointAt(path, i), pointAt(path, i - 1));
      if (identDetected) {
        path.removePoint(path.getPoint(i - 1));
        --count;
        --i;
      }
    }
    // The bend just before the target is checked separately because the loop stops short of the
    // last pair.
    identDetected = count > 2 && samePoint(pointAt(path, count - 1), pointAt(path, count - 2));
    if (identDetected) {
      path.removePoint(path.getPoint(count - 3));
      --count;
    }
    return count;
  }

  protected void onHandleMoved(PathPoint handle, double targetX, double targetY) {
  }

  /**
   * Removes points of the specified edge path that coincide with their neighbours.
   * @param path the edge path to examine
   */
  protected void normalizeRoute(EdgePath path) {
    // Same guard as simplifyRoute: paths with fixed points or without an attached edge are left
    // untouched.
    if (path.fixedCount() > 0 || path.getEdge() == null || path.getEdge().getGraph() == null) {
      return;
    }
    // Drops leading bends that coincide with the source, then trailing bends that coincide with
    // the target.
    while (path.size() > 0 && samePoint(pointAt(path, 0), pointAt(path, 1))) {
      path.removePoint(path.firstPoint());
    }
    while (path.size() > 0 && samePoint(pointAt(path, path.size()), pointAt(path, path.size() + 1))) {
      path.removePoint(path.lastPoint());
    }
    for (int i = 1; i < path.size(); ++i) {
      // Two coincident bends are removed together, not merged into one, so a zero-length jog
      // disappears completely.
      if (samePoint(pointAt(path, i), pointAt(path, i + 1))) {
        path.removePoint(path.getPoint(i));
        path.removePoint(path.getPoint(i - 1));
        --i;
      }
    }
  }

  static void applyRoutes(Graph graph, Collection edges) {
    for (Iterator it = edges.iterator(); it.hasNext(); ) {
      // Each edge's path is looked up from the graph and passed to applyRouteChanges.
      EdgePath path = graph.pathOf((EdgeRef) it.next());
      applyRouteChanges(path);
    }
  }

  static void applyRouteChanges(EdgePath path) {
    Graph g = path.getGraph();
    if (path.size() > 0 && path.getEdge() != null && path.getEdge().getGraph() != null) {
      EdgeRef e = path.getEdge();
      Settings sp = path.sourcePort();
      // Bends that lie inside the source port are handed to the graph through addFirstBend and
      // removed from the path. The loop stops once the path is down to its fixed points or a
      // removal returns null.
      while (path.size() > path.fixedCount() && sp.contains(path.firstPoint().getX(), path.firstPoint().getY())) {
        g.addFirstBend(e, path.firstPoint().getBend());
        if (path.removePoint(path.firstPoint()) == null) {
          break;
        }
      }
      Settings tp = path.targetPort();
      // The same handling applies at the target end through addLastBend. Returning on null ends
      // the method just as a break would.
      while (path.size() > path.fixedCount() && tp.contains(path.lastPoint().getX(), path.lastPoint().getY())) {
        g.addLastBend(e, path.lastPoint().getBend());
        if (path.removePoint(path.lastPoint()) == null) {
          return;
        }
      }
    }
  }

  private static boolean samePoint(diagram.geom.Point a, diagram.geom.Point b) {
    // Uses Double.compare, so NaN matches NaN and 0.0 does not match -0.0.
    return (a == b) || ((Double.compare(a.getX(), b.getX()) == 0) && (Double.compare(a.getY(), b.getY()) == 0));
  }

  /**
   * These static accessors give package-level access to private editing state.
   */
  static Overlay getOverlay(OrthogonalEdgeEditMode editMode) {
    return editMode.overlay;
  }

  static Overlay setOverlay(OrthogonalEdgeEditMode editMode, Overlay overlay) {
    return editMode.overlay = overlay;
  }

  static ClipRegion getBounds(OrthogonalEdgeEditMode editMode) {
    return editMode.bounds;
  }

  static EdgePath getActivePathOf(OrthogonalEdgeEditMode editMode) {
    return editMode.activePath;
  }

  /**
   * Abandons the edit without normalizing the path or applying route changes.
   */
  static void resetEditingOf(OrthogonalEdgeEditMode editMode) {
    editMode.resetEditing();
  }

  static diagram.geom.Point getPressPoint(OrthogonalEdgeEditMode editMode) {
    return editMode.pressPoint;
  }
}

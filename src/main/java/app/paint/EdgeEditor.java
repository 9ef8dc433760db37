package app.paint;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds a route edit for a view: the moving connections and the handle actions, between start
 * and stop. Its snapping leaves points where they are.
 */
public class EdgeEditor {
  private GraphCanvas view;
  private boolean showPorts;
  private boolean showBends;
  private boolean showHandles;
  private boolean showLabels;
  private boolean showGuides;
  private boolean showBounds;
  private final List connections = new ArrayList();
  private final List actions = new ArrayList();

  public EdgeEditor(GraphCanvas view) {
    this.view = view;
  }

  public void setShowPorts(boolean showPorts) {
    this.showPorts = showPorts;
  }

  public void setShowBends(boolean showBends) {
    this.showBends = showBends;
  }

  public void setShowHandles(boolean showHandles) {
    this.showHandles = showHandles;
  }

  public void setShowLabels(boolean showLabels) {
    this.showLabels = showLabels;
  }

  public void setShowGuides(boolean showGuides) {
    this.showGuides = showGuides;
  }

  public void setShowBounds(boolean showBounds) {
    this.showBounds = showBounds;
  }

  /**
   * Starts an edit on the view; a started edit starts afresh.
   */
  public void start(GraphCanvas view) {
    // Replaces the view and drops what an earlier edit held. Unlike stop, it does not repaint.
    this.view = view;
    connections.clear();
    actions.clear();
  }

  /**
   * Clears first, then repaints the view if there is one.
   */
  public void stop() {
    connections.clear();
    actions.clear();
    update();
  }

  public void update() {
    // The view is null only if null was passed in; update then does nothing.
    if (view != null) {
      view.repaint();
    }
  }

  public void startRouting(diagram.geom.Point pressPoint, Set fixedEnds, Set edgeEnds, Set nodeEnds, diagram.util.Wrapper context) {
    // Starts each routing from empty lists, before addConnection and addAction fill them.
    connections.clear();
    actions.clear();
  }

  public void addConnection(SegmentConnection connection) {
    connections.add(connection);
  }

  public void addAction(HandleAction action) {
    actions.add(action);
  }

  public diagram.geom.Point snap(diagram.geom.Point p) {
    // Returns the same point object it was given.
    return p;
  }
}

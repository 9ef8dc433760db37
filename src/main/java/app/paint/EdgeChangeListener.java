package app.paint;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Ends the mode's edit when its view shows another graph.
 */
class EdgeChangeListener implements PropertyChangeListener {
  private final OrthogonalEdgeEditMode mode;

  EdgeChangeListener(OrthogonalEdgeEditMode mode) {
    this.mode = mode;
  }

  /**
   * Every event it receives resets the edit, whatever property or values the event carries.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    OrthogonalEdgeEditMode.resetEditingOf(mode);
  }
}

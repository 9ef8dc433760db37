package app.paint;

/**
 * The editor's action for a route edited through its bends only, with no draggable node handle.
 */
class ResetBendAction extends HandleAction {
  /**
   * Holds no state, because the arguments are not stored.
   */
  ResetBendAction(OrthogonalEdgeEditMode mode, double distance) {
  }
}

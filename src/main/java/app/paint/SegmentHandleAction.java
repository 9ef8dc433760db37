package app.paint;

/**
 * The editor's action for a draggable node handle of the edited route.
 */
class SegmentHandleAction extends HandleAction {
  /**
   * Holds no state, because none of the arguments are stored.
   */
  SegmentHandleAction(OrthogonalEdgeEditMode mode, double distance, SegmentHandle handle, byte orientation) {
  }
}

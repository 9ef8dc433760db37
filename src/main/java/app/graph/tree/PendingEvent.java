package app.graph.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A TreeModelEvent queued by TreeModelNotifier during a batch, replayed by its kind: 1 insert,
 * 0 remove, 2 change.
 */
class PendingEvent {

  final TreeModelEvent event;
  private final byte kind;

  PendingEvent(TreeModelEvent event, byte kind) {
    this.event = event;
    this.kind = kind;
  }

  void replay(List listeners) {
    // Nothing to tell when there is no listener list or it is empty.
    if (listeners == null || listeners.isEmpty()) {
      return;
    }
    // Copied first, so listeners added or removed during the replay leave this round unchanged.
    TreeModelListener[] array = new TreeModelListener[listeners.size()];
    listeners.toArray(array);
    for (int i = 0; i < array.length; i++) {
      switch (kind) {
      case 1:
        array[i].treeNodesInserted(event);
        break;
      case 0:
        array[i].treeNodesRemoved(event);
        break;
      default:
        array[i].treeNodesChanged(event);
      }
    }
  }
}

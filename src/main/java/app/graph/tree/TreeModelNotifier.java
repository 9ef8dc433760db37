/*
 * Turns NodeEvents from the graph model into Swing TreeModelEvents for the listeners in
 * NodeTreeModel.listeners. Each change builds a single-child event from a model.helper path and an
 * index from NodeTreeModel, then fires it at once or queues it. Events of type 10 and 11 bracket a
 * batch; while one is open, events are queued as PendingEvents tagged 0 for remove, 1 for insert
 * and 2 for change. When the outermost batch closes, a single queued event is replayed as it is,
 * while several collapse into one structure-changed event. Regrouping, and changes while the model
 * is suspended, are reported as a removal followed by a reinsertion.
 */
package app.graph.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.strings.GraphGroup;
import app.strings.GraphItem;
import app.strings.GraphParent;
import app.strings.ItemCursor;

class TreeModelNotifier implements NodeChangeListener {

  private final NodeTreeModel model;
  private List pendingEvents;
  /**
   * Nesting depth of open 10/11 brackets; zero means events are fired immediately.
   */
  private int suspendDepth;

  private TreeModelNotifier(NodeTreeModel model) {
    this.model = model;
    pendingEvents = new ArrayList();
  }

  public void onNodeChange(NodeEvent nodeEvent) {
    switch (nodeEvent.getType()) {
    case 0: {
      GraphItem item = (GraphItem) nodeEvent.getItem();
      Object[] path = model.helper.getPathTo(item);
      int[] indices = new int[1];
      Object[] children = new Object[1];
      // Insertion: the event path is the path to the item, and its single index comes from
      // getInsertIndex.
      indices[0] = NodeTreeModel.getInsertIndex(model, item);
      children[0] = item;
      TreeModelEvent event = new TreeModelEvent(this, path,
          indices, children);
      if (suspendDepth == 0) {
        fireNodesInserted(event);
      } else {
        pendingEvents.add(new PendingEvent(event, (byte) 1));
      }
      return;
    }

    case 1: {
      GraphItem item = (GraphItem) nodeEvent.getItem();
      Object[] path = model.helper.getPathTo(item);
      int[] indices = new int[1];
      Object[] children = new Object[1];
      children[0] = item;
      // The remove index is computed while the item is still in trackedItems; it is taken out of
      // that collection only afterwards.
      indices[0] = NodeTreeModel.getRemoveIndex(model, item);
      model.trackedItems.remove(item);
      TreeModelEvent event = new TreeModelEvent(this, path,
          indices, children);
      if (suspendDepth == 0) {
        fireNodesRemoved(event);
      } else {
        pendingEvents.add(new PendingEvent(event, (byte) 0));
      }
      return;
    }

    case 4:
      // Type 4 is acted on only while the model is suspended. It then shares case 2's code and
      // always takes the remove-and-reinsert branch there.
      if (!NodeTreeModel.isSuspended(model)) {
        return;
      }
      // falls through

    case 2: {
      GraphItem item = (GraphItem) nodeEvent.getItem();
      Object[] path = model.helper.getPathTo(item);
      int[] indices = new int[1];
      Object[] children = new Object[1];
      // Not suspended: a plain change event at the index from getChangeIndex.
      if (!NodeTreeModel.isSuspended(model)) {
        indices[0] = NodeTreeModel.getChangeIndex(model, item);
        children[0] = item;
        TreeModelEvent event = new TreeModelEvent(this, path,
            indices, children);
        if (suspendDepth == 0) {
          fireNodesChanged(event);
        } else {
          pendingEvents.add(new PendingEvent(event, (byte) 2));
        }
        return;
      }
      // Suspended: the item is refreshed before its remove index is taken, then reported as
      // removed and reinserted at its new index. The layout is updated only when the insertion is
      // fired immediately.
      model.refreshItem(item);
      indices[0] = NodeTreeModel.getRemoveIndex(model, item);
      children[0] = item;
      TreeModelEvent removeEvent = new TreeModelEvent(this, path,
          indices, children);
      if (suspendDepth == 0) {
        fireNodesRemoved(removeEvent);
      } else {
        pendingEvents.add(new PendingEvent(removeEvent, (byte) 0));
      }
      int[] insertIndices = new int[1];
      Object[] insertChildren = new Object[1];
      insertIndices[0] = NodeTreeModel.getInsertIndex(model, item);
      insertChildren[0] = item;
      TreeModelEvent insertEvent = new TreeModelEvent(this, path,
          insertIndices, insertChildren);
      if (suspendDepth == 0) {
        fireNodesInserted(insertEvent);
        model.updateLayout();
      } else {
        pendingEvents.add(new PendingEvent(insertEvent, (byte) 1));
      }
      return;
    }

    case 3:
    case 8: {
      GraphGroup group = (GraphGroup) nodeEvent.getItem();
      // Removals use the path of the event's owner, and reinsertions use the path to the group's
      // root item.
      Object[] path = model.helper.pathOf(nodeEvent.getOwner(), true);
      ItemCursor cursor = group.children();
      // first remove every child from its old position
      while (cursor.hasNext()) {
        GraphItem child = cursor.next();
        model.refreshItem(child);
        int[] indices = { NodeTreeModel.getRemoveIndex(model, child) };
        Object[] children = { child };
        TreeModelEvent event = new TreeModelEvent(this,
            path, indices, children);
        if (suspendDepth == 0) {
          fireNodesRemoved(event);
        } else {
          pendingEvents.add(new PendingEvent(event, (byte) 0));
        }
        cursor.advance();
      }
      // then insert them again below the new parent
      path = model.helper.getPathTo(group.getRootItem());
      cursor = group.children();
      while (cursor.hasNext()) {
        GraphItem child = cursor.next();
        int[] indices = { NodeTreeModel.getInsertIndex(model, child) };
        Object[] children = { child };
        TreeModelEvent event = new TreeModelEvent(this,
            path, indices, children);
        if (suspendDepth == 0) {
          fireNodesInserted(event);
          model.updateLayout();
        } else {
          pendingEvents.add(new PendingEvent(event, (byte) 1));
        }
        // An expanded child also gets insert events for the nodes below its parent, through
        // fireSubtreeChanged.
        if (model.helper.isExpanded(child)) {
          fireSubtreeChanged(child);
        }
        cursor.advance();
        // When GraphTreeModel.mode is nonzero, only the first child is reinserted before
        // returning.
        if (GraphTreeModel.mode != 0) {
          return;
        }
      }
      return;
    }

    case 10:
      suspendDepth++;
      return;

    case 11:
      // Only the close that brings the depth back to zero flushes the queue.
      suspendDepth--;
      if (suspendDepth != 0) {
        return;
      }
      if (pendingEvents.size() > 1) {
        // More than 500 queued events collapse into one structure change at the model root.
        if (pendingEvents.size() > 500) {
          fireStructureChanged(new TreeModelEvent(this, new Object[] { model.getRoot() }));
        } else {
          // report a single structure change below the graph shared by all queued events
          GraphParent common = null;
          int size = pendingEvents.size();
          for (int index = 0; index < size; index++) {
            Object last = ((PendingEvent) pendingEvents.get(index)).event.getTreePath()
                .getLastPathComponent();
            if (!(last instanceof GraphItem)) {
              // A queued event whose last path component is not a GraphItem forces the root graph
              // as the common parent.
              common = model.helper.getRootGraph();
              break;
            }
            GraphParent graph = ((GraphItem) last).getGraph();
            if (common == null) {
              common = graph;
            } else if (graph != null) {
              // Items with a null graph are skipped. For example, events in graphs A and B yield
              // commonParent(A, B), and one structure change is fired at the path to it.
              common = model.helper.commonParent(common, graph);
            }
          }
          if (common != null) {
            Object[] path = model.helper.getPathTo(common);
            fireStructureChanged(new TreeModelEvent(this, new TreePath(path)));
          } else {
            fireStructureChanged(new TreeModelEvent(this, new Object[] { model.getRoot() }));
          }
        }
      } else {
        // With zero or one queued event, each is replayed with its original kind to
        // model.listeners.
        int size = pendingEvents.size();
        for (int index = 0; index < size; index++) {
          ((PendingEvent) pendingEvents.get(index)).replay(model.listeners);
        }
      }
      // Every outermost close clears the queue and updates the layout, even when nothing was
      // queued.
      pendingEvents.clear();
      model.updateLayout();
      return;

    default:
      return;
    }
  }

  private void fireSubtreeChanged(GraphItem item) {
    // Reports each node of the item's parent graph as inserted, using the index from
    // getChangeIndex, and recurses into expanded nodes. When GraphTreeModel.mode is nonzero, it
    // stops after the first node.
    GraphParent parentGroup = model.helper.parentOf(item);
    Object[] path = model.helper.getPathTo(parentGroup);
    int[] indices = new int[1];
    Object children[] = new Object[1];
    for (ItemCursor cursor = parentGroup.nodes(); cursor.hasNext();) {
      GraphItem child = cursor.next();
      indices[0] = NodeTreeModel.getChangeIndex(model, child);
      children[0] = child;
      TreeModelEvent event = new TreeModelEvent(this, path,
          indices, children);
      if (suspendDepth == 0) {
        fireNodesInserted(event);
      } else {
        pendingEvents.add(new PendingEvent(event, (byte) 1));
      }
      if (model.helper.isExpanded(child)) {
        fireSubtreeChanged(child);
      }
      cursor.advance();
      if (GraphTreeModel.mode != 0) {
        break;
      }
    }

  }

  private void fireNodesInserted(TreeModelEvent event) {
    
    // Returns when there are no listeners. Listeners are copied into an array first, so listeners
    // added or removed during dispatch do not affect this loop; the other fire methods do the
    // same.
    if (model.listeners == null || model.listeners.isEmpty()) { return; }
      TreeModelListener listeners[] = new TreeModelListener[model.listeners
          .size()];
      model.listeners.toArray(listeners);
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].treeNodesInserted(event);
      }

  }

  private void fireNodesChanged(TreeModelEvent event) {
    
    if (model.listeners == null || model.listeners.isEmpty()) {
        return;
      }
      TreeModelListener listeners[] = new TreeModelListener[model.listeners
          .size()];
      model.listeners.toArray(listeners);
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].treeNodesChanged(event);
      }
    
  }

  private void fireStructureChanged(TreeModelEvent event) {
      if (model.listeners == null
              || model.listeners.isEmpty()) {
            return;
          }
          TreeModelListener listeners[] = new TreeModelListener[model.listeners
              .size()];
          model.listeners.toArray(listeners);
          for (int i = 0; i < listeners.length; i++) {
            listeners[i].treeStructureChanged(event);
          }
        
  }

  private void fireNodesRemoved(TreeModelEvent event) {
      if (model.listeners == null
              || model.listeners.isEmpty()) {
            return;
          }
          TreeModelListener listeners[] = new TreeModelListener[model.listeners
              .size()];
          model.listeners.toArray(listeners);
          for (int i = 0; i < listeners.length; i++) {
            listeners[i].treeNodesRemoved(event);
          }
        
  }

  /**
   * The access argument is not used; construction goes through the private constructor.
   */
  TreeModelNotifier(NodeTreeModel model, NotifierAccess access) {
      this(model);
   }
}

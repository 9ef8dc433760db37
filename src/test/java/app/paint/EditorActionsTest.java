package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

import app.strings.Node;
import app.strings.NodeList;
import m.strings.LinkList;

class EditorActionsTest {

	/**
	 * Logs the change bracket and view updates in call order instead of doing them.
	 */
	static class RecordingGraph extends Graph {
		final List log = new ArrayList();

		public void beginChange() {
			log.add("begin");
		}

		public void endChange() {
			log.add("end");
		}

		public void updateViews() {
			log.add("views");
		}
	}

	@Test
	void editRunsInsideTheChangeOnTheViewOfTheEventSource() {
		RecordingGraph g = new RecordingGraph();
		EditorView view = new EditorView(g);
		JButton button = new JButton();
		view.add(button);
		EditorAction action = new EditorAction(null) {
			protected void applyEdit(Graph graph, NodeList nodes, LinkList links, Map before, Map after) {
				g.log.add("edit " + nodes.size() + " " + links.size());
				graph.createNode();
			}
		};
		action.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "edit"));
		// The view is found from the button inside it. The edit sees an empty selection and runs
		// between begin and end; the views update twice afterwards.
		assertEquals(List.of("begin", "edit 0 0", "end", "views", "views"), g.log);
		assertEquals(1, g.nodeCount());

		g.log.clear();
		action.actionPerformed(new ActionEvent(new JButton(), ActionEvent.ACTION_PERFORMED, "edit"));
		// With no view of its own and a source outside any view, the action does nothing.
		assertEquals(List.of(), g.log);
	}

	@Test
	void failingEditStillClosesTheChange() {
		RecordingGraph g = new RecordingGraph();
		EditorAction action = new EditorAction(new EditorView(g)) {
			protected void applyListEdit(Graph graph, List nodes, List links, Map before, Map after) {
				throw new IllegalStateException("edit failed");
			}
		};
		assertThrows(IllegalStateException.class,
				() -> action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "edit")));
		// The change is closed even when the edit throws, but the views are not updated.
		assertEquals(List.of("begin", "end"), g.log);
	}

	@Test
	void viewActionTellsItsListener() {
		Graph g = new Graph();
		List log = new ArrayList();
		ViewAction action = new ViewAction("add and remove", new EditorView(g)) {
			public void actionPerformed(ActionEvent e) {
				Graph graph = resolveView(e).getGraph();
				Node node = graph.createNode();
				notifyAdded(node, graph);
				notifyRemoved(node, graph);
			}
		};
		ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "run");
		action.actionPerformed(e);
		action.setListener(new ActionListenerSet() {
			public void onNodeAdded(Node node) {
				log.add("added " + node.index());
			}

			public void onNodeRemoved(Node node) {
				log.add("removed " + node.index());
			}
		});
		action.actionPerformed(e);
		action.setListener(null);
		// Only the run with a listener set is logged. Its node has index 1 because the first run
		// created node 0.
		action.actionPerformed(e);
		assertEquals(List.of("added 1", "removed 1"), log);
	}
}

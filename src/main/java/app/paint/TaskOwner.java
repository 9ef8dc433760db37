package app.paint;

import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.Map;

import app.strings.Node;
import m.layout.Layouter;

/**
 * Runs layouts of an editor's graph and moves the nodes to the places they give.
 */
public class TaskOwner {

	public void layout(EditorView editor, Layouter layouter, TaskListener listener, Runnable done) {
		// Calls run() directly instead of starting a thread for the task.
		new CallbackTask(this, editor, editor.getGraph(), layouter, true, listener, done).run();
	}

	/**
	 * Each key must be a node of graph and each value a Point2D; only x and y of its settings
	 * change.
	 */
	void applyLayout(Graph graph, Map layout) {
		for (Iterator it = layout.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Settings settings = graph.getSettings((Node) entry.getKey());
			Point2D location = (Point2D) entry.getValue();
			settings.x = location.getX();
			settings.y = location.getY();
		}
	}
}

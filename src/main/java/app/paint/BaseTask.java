package app.paint;

import m.layout.LayoutResult;
import m.layout.Layouter;

/**
 * A layout task: runs its layouter on its graph, keeps the result, applies it when there is one,
 * then finishes.
 */
abstract class BaseTask implements Runnable {
	final EditorView editor;
	final Graph graph;
	final Layouter layouter;
	LayoutResult taskResult;

	BaseTask(TaskOwner owner, EditorView editor, Graph graph, Layouter layouter, boolean real) {
		this.editor = editor;
		this.graph = graph;
		this.layouter = layouter;
	}

	public void run() {
		taskResult = layouter.layout(graph);
		// A null result applies nothing, but finish still runs.
		if (taskResult != null) {
			applyResult(taskResult);
		}
		// A throw from layout or applyResult skips finish.
		finish();
	}

	protected abstract void applyResult(LayoutResult result);

	/**
	 * Refreshes the editor view.
	 */
	protected void finish() {
		editor.refresh();
	}
}

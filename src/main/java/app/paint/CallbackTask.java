/*
 * Runs a layout through BaseTask, then applies the result via the owner, refreshes graph views and
 * notifies the result listener and done callback.
 */
package app.paint;

import m.layout.LayoutResult;
import m.layout.Layouter;

/**
 * Task that notifies its listeners when it finishes.
 */
class CallbackTask extends BaseTask {
	private final TaskOwner owner;
	private final TaskListener listener;
	private final Runnable doneListener;

	CallbackTask(TaskOwner owner, EditorView editor, Graph g,
			Layouter layouter, boolean real, TaskListener listener,
			Runnable doneListener) {
		super(owner, editor, g, layouter, real);
		this.owner = owner;
		this.listener = listener;
		this.doneListener = doneListener;
	}

	protected void applyResult(LayoutResult result) {
		owner.applyLayout(graph, result.getLayout());
	}

	protected void finish() {
		super.finish();
		graph.updateViews();
		// The listener is skipped when there is no result or no listener, but the done callback
		// still runs.
		if (taskResult != null && listener != null) {
			listener.onResult(taskResult);
		}
		if (doneListener != null) {
			doneListener.run();
		}
	}
}

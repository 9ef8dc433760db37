package app.paint;

import m.layout.LayoutResult;

/**
 * Told of the result of a layout task.
 */
public interface TaskListener {

	/**
	 * Called with the result of a layout task.
	 */
	void onResult(LayoutResult result);
}

package app.paint;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Finds the editor view an action event is meant for.
 */
final class ViewResolver {

	/**
	 * Holds only static helpers and is never instantiated.
	 */
	private ViewResolver() {
	}

	/**
	 * The given view when there is one, else the view that is or holds the event's source; null
	 * when there is none.
	 */
	static EditorView resolve(ActionEvent e, EditorView view) {
		// A given view wins over the event's source.
		if (view != null) {
			return view;
		}
		Object source = e.getSource();
		if (source instanceof EditorView) {
			return (EditorView) source;
		}
		if (source instanceof Component) {
			// Null when the source lies in no EditorView.
			return (EditorView) SwingUtilities.getAncestorOfClass(EditorView.class, (Component) source);
		}
		return null;
	}
}

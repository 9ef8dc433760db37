/*
 * Base Swing action bound to an EditorView, carrying an active flag and a replaceable listener set
 * that subclasses notify when they add or remove nodes.
 */
package app.paint;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.paint.C.Hierarchy;
import app.strings.Node;

public abstract class ViewAction extends AbstractAction {

	protected final EditorView editor;
	/**
	 * Starts as a NoOpListener, but setListener accepts null, so the notify methods check for it.
	 */
	private ActionListenerSet listener = new NoOpListener();
	private boolean active = true;

	protected ViewAction(String name, EditorView editor) {
		super(name);
		this.editor = editor;
	}

	public ActionListenerSet getListener() {
		return listener;
	}

	public void setListener(ActionListenerSet listener) {
		this.listener = listener;
	}

	protected Hierarchy createHelper(Graph g) {
		return Hierarchy.forGraph(g);
	}

	protected EditorView resolveView(ActionEvent e) {
		return ViewResolver.resolve(e, editor);
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * The graph parameter is not passed on; only the node reaches the listener.
	 */
	protected void notifyAdded(Node n, Graph g) {
		ActionListenerSet listener = getListener();
		if (listener != null) {
			listener.onNodeAdded(n);
		}
	}

	protected void notifyRemoved(Node n, Graph g) {
		ActionListenerSet listener = getListener();
		if (listener != null) {
			listener.onNodeRemoved(n);
		}
	}

}

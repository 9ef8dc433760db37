/*
 * Swing action that resolves an EditorView from the event and runs a graph edit on it inside a
 * begin/end change bracket, then refreshes the editor and graph views. The edit hooks are thin
 * protected delegates to an EditorActionHandler built around this action, so subclasses can
 * override them while the handler does the work.
 */
package app.paint;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

import m.strings.LinkList;
import app.strings.NodeList;

/**
 * Action that runs an edit on the graph of the resolved view.
 */
public class EditorAction extends AbstractAction {

	private EditorView view;
	private EditorActionHandler handler;

	public EditorAction(EditorView view) {
		this.view = view;
		handler = new EditorActionHandler(this);
	}

	/**
	 * A null resolved view means the action does nothing; views are updated once more after
	 * runEdit returns.
	 */
	public void actionPerformed(ActionEvent e) {
		EditorView editor = resolveEditorView(e);
		if (editor != null) {
			runEdit(editor);
			editor.getGraph().updateViews();
		}
	}

	public void runEdit(EditorView editor) {
		Graph g = editor.getGraph();
		g.beginChange();
		// endChange sits in finally so the change bracket closes even when perform throws; refresh
		// and updateViews then run only on normal completion.
		try {
			handler.perform(g);
		} finally {
			g.endChange();
		}
		editor.refresh();
		g.updateViews();
	}

	protected void applyEdit(Graph g, NodeList addedNodes,
			LinkList addedEdges, Map stateBefore, Map stateAfter) {
		handler.applyEdit(g, addedNodes, addedEdges, stateBefore,
				stateAfter);
	}

	protected NodeList getNodeTypes(Graph g) {
		return handler.getNodes(g);
	}

	protected LinkList getEdgeTypes(Graph g) {
		return handler.getLinks(g);
	}

	protected void undoEdit(Graph g, NodeList nodes, LinkList edges,
			Map stateBefore, Map stateAfter) {
		handler.undoEdit(g, nodes, edges, stateBefore, stateAfter);
	}

	/**
	 * Only the graph and the two lists reach the handler; both state maps are ignored here.
	 */
	protected void redoEdit(Graph g, NodeList added, LinkList replaced,
			Map stateBefore, Map stateAfter) {
		handler.redoEdit(g, added, replaced);
	}

	protected void applyListEdit(Graph g, List addedNodes,
			List addedEdges, Map stateBefore, Map stateAfter) {
		handler.applyListEdit(g, addedNodes, addedEdges, stateBefore, stateAfter);
	}

	protected List getNodeList(Graph g) {
		return handler.getNodeList(g);
	}

	protected List getEdgeList(Graph g) {
		return handler.getLinkList(g);
	}

	protected void undoListEdit(Graph g, List nodes, List edges,
			Map stateBefore, Map stateAfter) {
		handler.undoListEdit(nodes, edges);
	}

	protected void redoListEdit(Graph g, List added, List replaced,
			Map stateBefore, Map stateAfter) {
		handler.redoListEdit(g, added, replaced);
	}

	protected EditorView resolveEditorView(ActionEvent e) {
		return ViewResolver.resolve(e, view);
	}
}

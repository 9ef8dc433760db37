package app.paint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.NodeList;
import m.strings.LinkList;

/**
 * Runs the edit of an editor action through the action's hooks. Its own methods are the hooks'
 * defaults, which are an empty edit: no items and no change. None of them calls back into the
 * action.
 */
class EditorActionHandler {
	private final EditorAction action;

	EditorActionHandler(EditorAction action) {
		this.action = action;
	}

	/**
	 * Applies the edit to the items the action names, first as typed lists, then as plain lists,
	 * with one pair of state maps for both.
	 */
	void perform(Graph g) {
		// One pair of maps serves both passes, so the list pass sees what the typed pass recorded.
		Map stateBefore = new HashMap();
		Map stateAfter = new HashMap();
		// The typed pass runs before the list pass. Both go through the action's hooks, not
		// through the defaults below.
		action.applyEdit(g, action.getNodeTypes(g), action.getEdgeTypes(g), stateBefore, stateAfter);
		action.applyListEdit(g, action.getNodeList(g), action.getEdgeList(g), stateBefore, stateAfter);
	}

	void applyEdit(Graph g, NodeList addedNodes, LinkList addedEdges, Map stateBefore, Map stateAfter) {
	}

	NodeList getNodes(Graph g) {
		// A new empty list on each call, so a caller may fill it without affecting another caller.
		return new NodeList();
	}

	LinkList getLinks(Graph g) {
		return new LinkList();
	}

	void undoEdit(Graph g, NodeList nodes, LinkList edges, Map stateBefore, Map stateAfter) {
	}

	void redoEdit(Graph g, NodeList added, LinkList replaced) {
	}

	void applyListEdit(Graph g, List addedNodes, List addedEdges, Map stateBefore, Map stateAfter) {
	}

	List getNodeList(Graph g) {
		// A NodeList handed out as a plain List, again new on each call.
		return new NodeList();
	}

	List getLinkList(Graph g) {
		return new LinkList();
	}

	void undoListEdit(List nodes, List edges) {
	}

	void redoListEdit(Graph g, List added, List replaced) {
	}
}

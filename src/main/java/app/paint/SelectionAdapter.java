package app.paint;

import m.strings.Link;
import m.util.BoolAdapter;

/**
 * Boolean adapter mapping each item to its link's selection state in the graph; non-Link items
 * fail on the cast.
 */
final class SelectionAdapter extends BoolAdapter {
	private Graph graph;

	SelectionAdapter(Graph g) {
		graph = g;
	}

	@Override
	public void setSelected(Object item, boolean on) {
		graph.setSelected((Link) item, on);
	}

	@Override
	public boolean getBool(Object item) {
		return graph.isSelected((Link) item);
	}
}

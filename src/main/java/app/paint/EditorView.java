package app.paint;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * An editor of a graph: a panel showing the graph in a canvas. Actions fired from components
 * inside it resolve to it.
 */
public class EditorView extends JPanel {
	private final GraphCanvas canvas;

	public EditorView(Graph graph) {
		super(new BorderLayout());
		// The canvas is created here and not exposed; getGraph reads the graph through it.
		canvas = new GraphCanvas(graph);
		add(canvas, BorderLayout.CENTER);
	}

	public Graph getGraph() {
		return canvas.getGraph();
	}

	/**
	 * Lays the view out again and repaints it.
	 */
	public void refresh() {
		// revalidate queues a new layout, and repaint then redraws the view.
		revalidate();
		repaint();
	}
}

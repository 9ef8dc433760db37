package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

import app.strings.Node;
import m.layout.LayoutResult;

class ControlsTest {

	@Test
	void halfPageScrollReadsThePageSizeOnEachAction() {
		JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 0, 40, 0, 1000);
		new PageScrollable(bar);
		ActionEvent e = new ActionEvent(bar, ActionEvent.ACTION_PERFORMED, "halfPage");
		bar.getActionMap().get("halfPage").actionPerformed(e);
		// Half of the 40 page moves the bar to 20.
		assertEquals(20, bar.getValue());
		bar.setVisibleAmount(101);
		bar.getActionMap().get("halfPage").actionPerformed(e);
		// The page size is read again on each action: 101 / 2 gives 50 in integer steps, so 20 +
		// 50 = 70.
		assertEquals(70, bar.getValue());
	}

	@Test
	void containerChildrenAreFollowed() {
		JPanel panel = new JPanel();
		JButton first = new JButton();
		panel.add(first);
		ComponentContainer container = new ComponentContainer(panel);
		JButton second = new JButton();
		panel.add(second);
		// Children added after the container was built are followed too.
		assertEquals(java.util.List.of(first, second), container.children);
		panel.remove(first);
		assertEquals(java.util.List.of(second), container.children);
	}

	@Test
	void snapshotOnClipboardInShapeFlavorOnly() throws Exception {
		ShapeSnapshot snapshot = new ShapeSnapshot(new Rectangle(1, 2, 3, 4));
		Clipboard clipboard = new Clipboard("test");
		snapshot.copyTo(clipboard);
		assertSame(snapshot, clipboard.getData(ClipboardFlavors.shapeFlavor()));
		assertThrows(UnsupportedFlavorException.class, () -> clipboard.getData(DataFlavor.stringFlavor));
		// A flavor built separately with the same class and name compares equal to the shape
		// flavor, so it finds the snapshot.
		DataFlavor equalCopy = new DataFlavor(ShapeSnapshot.class, "Shapes");
		assertTrue(clipboard.isDataFlavorAvailable(equalCopy));
		assertSame(snapshot, clipboard.getData(equalCopy));
	}

	@Test
	void sliderZoomsTheCanvasAndIgnoresChangesDuringHandling() {
		JSlider[] slider = new JSlider[1];
		GraphCanvas canvas = new GraphCanvas(new Graph()) {
			public void update() {
				// Sets the slider while the zoom change is still being handled. That nested change
				// must be ignored.
				slider[0].setValue(-50);
			}
		};
		ZoomControl control = new ZoomControl(canvas);
		slider[0] = control.getSlider();
		slider[0].setValue(100);
		// Slider value v gives zoom 10^(v/100): 100 gives 10, 0 gives 1, and -100 gives 0.1.
		assertEquals(10, canvas.getZoom(), 1e-9);
		// The slider shows -50, yet the zoom kept the value from the outer change.
		assertEquals(-50, slider[0].getValue());
		slider[0].setValue(0);
		assertEquals(1, canvas.getZoom(), 1e-9);
		slider[0].setValue(-100);
		assertEquals(0.1, canvas.getZoom(), 1e-9);
	}

	@Test
	void layoutTaskAppliesItsResultThenTellsItsListeners() {
		List log = new ArrayList();
		Graph g = new Graph() {
			public void updateViews() {
				log.add("views at " + getSettings((Node) nodes().next()).getX());
			}
		};
		Node node = g.createNode();
		EditorView editor = new EditorView(g);
		TaskListener listener = result -> log.add("result");
		new TaskOwner().layout(editor, graph -> new LayoutResult(Map.of(node, new Point2D.Double(30, 40))),
				listener, () -> log.add("done"));
		// The result is applied before the views update (x is already 30), then the listener runs,
		// then the completion.
		assertEquals(List.of("views at 30.0", "result", "done"), log);
		assertEquals(40, g.getSettings(node).getY());
		log.clear();
		new TaskOwner().layout(editor, graph -> null, listener, () -> log.add("done"));
		// A null result skips the listener, but the views and the completion still run.
		assertEquals(List.of("views at 30.0", "done"), log);
	}
}

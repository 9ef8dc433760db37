package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

import org.junit.jupiter.api.Test;

class ControlsTest {

	@Test
	void halfPageScrollReadsThePageSizeOnEachAction() {
		JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 0, 40, 0, 1000);
		new PageScrollable(bar);
		ActionEvent e = new ActionEvent(bar, ActionEvent.ACTION_PERFORMED, "halfPage");
		bar.getActionMap().get("halfPage").actionPerformed(e);
		assertEquals(20, bar.getValue());
		bar.setVisibleAmount(101);
		bar.getActionMap().get("halfPage").actionPerformed(e);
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
		DataFlavor equalCopy = new DataFlavor(ShapeSnapshot.class, "Shapes");
		assertTrue(clipboard.isDataFlavorAvailable(equalCopy));
		assertThrows(UnsupportedFlavorException.class, () -> clipboard.getData(equalCopy));
	}
}

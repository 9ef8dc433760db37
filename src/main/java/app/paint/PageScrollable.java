package app.paint;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.KeyStroke;

/**
 * A scroll bar scrolled by pages. Binds a half-page scroll to shift Page Down on the bar.
 */
public class PageScrollable {
	private final JScrollBar bar;

	public PageScrollable(JScrollBar bar) {
		this.bar = bar;
		// Registered under the same key the input map entry below uses. The two keys must stay
		// equal.
		bar.getActionMap().put("halfPage", new HalfPageScrollAction(this, "halfPage"));
		// WHEN_FOCUSED: the key works only while the bar itself has focus.
		bar.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("shift PAGE_DOWN"), "halfPage");
	}

	/**
	 * The visible amount of the bar.
	 */
	int getPageSize() {
		return bar.getVisibleAmount();
	}

	void scrollBy(int delta) {
		// The bar's model clamps values that fall outside its range.
		bar.setValue(bar.getValue() + delta);
	}
}

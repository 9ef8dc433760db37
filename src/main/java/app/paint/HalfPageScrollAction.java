/*
 * Named Swing action that scrolls its PageScrollable by half of the value its getPageSize returns.
 */
package app.paint;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HalfPageScrollAction extends AbstractAction {
	private final PageScrollable scrollable;

	HalfPageScrollAction(PageScrollable scrollable, String name) {
		super(name);
		this.scrollable = scrollable;
	}

	public void actionPerformed(ActionEvent e) {
		scrollable.scrollBy(scrollable.getPageSize() / 2);
	}
}

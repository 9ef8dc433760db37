package app.paint;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the children of an AWT container, following its add and remove events.
 */
public class ComponentContainer {
	final List children = new ArrayList();

	public ComponentContainer(Container container) {
		// Copies the children present now; the listener registered next keeps the list current
		// afterwards.
		for (Component child : container.getComponents()) {
			children.add(child);
		}
		container.addContainerListener(new ContainerForwarder(this));
	}

	void childAdded(Component child) {
		children.add(child);
	}

	void childRemoved(Component child) {
		// Removes only the first equal entry.
		children.remove(child);
	}
}

/*
 * Relays AWT container events to a ComponentContainer, calling childAdded or childRemoved with the
 * child component taken from each event.
 */
package app.paint;

import java.awt.Component;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/**
 * Forwards added and removed children to a component container.
 */
public final class ContainerForwarder implements ContainerListener {

	private final ComponentContainer container;

	ContainerForwarder(ComponentContainer container) {
		this.container = container;
	}

	public void componentRemoved(ContainerEvent e) {
		Component child = e.getChild();
		container.childRemoved(child);
	}

	public void componentAdded(ContainerEvent e) {
		Component child = e.getChild();
		container.childAdded(child);
	}
}

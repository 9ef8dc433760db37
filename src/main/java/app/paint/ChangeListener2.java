/*
 * Callback contract for a depth-tracked walk over nodes and links, letting the receiver veto links
 * and depths.
 */
package app.paint;

import m.strings.Link;
import app.strings.Node;

interface ChangeListener2 {
	public void onNode(Node node);

	public void onLink(Node src, Link link, Node dst, int depth);

	public boolean isLinkAllowed(Node src, Link link, Node dst, int depth);

	public boolean acceptsDepth(int depth);

	public void onDepthChanged(int depth);
}

/*
 * Node filter that turns both child creation and node removal into a GroupTransition run for its
 * GroupManager owner. newChild makes a ChainedNode for the child model, and attach runs the
 * transition from the owner's current view state to its target layout. The transition receives
 * this node's children and the new node's children list, or null on removal.
 */
package app.paint;

import app.anim.ViewState;
import app.strings.GraphModel;
import app.strings.Node;

final class ChainedNode
    extends NodeWithChildren {

    private final GroupManager owner;

     ChainedNode(GroupManager owner, GraphModel node) {
        super(node);

        this.owner = owner;
    }

     ChainedNode(GroupManager owner, GraphModel node, Node child) {
        super(node, child);

        this.owner = owner;
    }

    public NodeFilter newChild(GraphModel child) {
        ChainedNode nodeFilter;

        nodeFilter = new ChainedNode(owner, child);

        attach(child, nodeFilter);

        return nodeFilter;
    }

    public void removeNode(GraphModel parent) {
        attach(parent, null);
    }

    /**
     * The old view state and the target layout are both looked up for the given model before the
     * transition runs; child is null on removal, so no child list is passed.
     */
    private void attach(GraphModel parent, ChainedNode child) {
        ViewState oldView;
        TargetLayout newView;

        oldView = GroupManager.viewStateOf(owner, parent);
        newView = GroupManager.layoutOf(owner, parent);

        new GroupTransition(owner,
                   oldView, newView).run(
            node,
            children.nodes(),
            parent, (child != null) ?
                   child.children : null
        );
    }

}

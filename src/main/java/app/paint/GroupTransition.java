package app.paint;

import app.anim.Animation;
import app.anim.ViewState;
import app.strings.GraphModel;
import app.strings.Node;
import app.strings.NodeCursor;
import app.strings.NodeList;

/**
 * Moves a filter's nodes from where the view state shows them to where the target layout puts
 * them, on the owner's player.
 */
final class GroupTransition {

    private final GroupManager owner;
    private final ViewState view;
    private final TargetLayout layout;

    GroupTransition(GroupManager owner, ViewState view, TargetLayout layout) {
        this.owner = owner;
        this.view = view;
        this.layout = layout;
    }

    /**
     * Each node that the view shows as a movable point and the layout places is played moving
     * there; every node then goes into the target list, when there is one.
     */
    void run(GraphModel node, NodeCursor nodes, GraphModel model, NodeList target) {
        // The current node is read before next() moves the cursor past it.
        while (nodes.hasNext()) {
            Node child = nodes.node();
            Animation move = null;

            nodes.next();
            // Only nodes shown as movable points are animated. The layout may still give no move,
            // and then nothing is played.
            if (view.get(child) instanceof MovablePoint) {
                move = layout.moveOf(child, (MovablePoint)view.get(child));
            }
            if (move != null) {
                owner.player.play(move);
            }
            // Every node goes to the target, moved or not. A null target collects nothing.
            if (target != null) {
                target.add(child);
            }
        }
    }

}

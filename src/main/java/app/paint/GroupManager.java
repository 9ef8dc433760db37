package app.paint;

import java.util.HashMap;
import java.util.Map;

import app.anim.AnimationPlayer;
import app.anim.ViewState;
import app.strings.GraphModel;

/**
 * Owner of the node filters: creates the root filter, plays their group transitions and keeps one
 * view state and one target layout per model, made on first lookup.
 */
final class GroupManager {

    final AnimationPlayer player;
    final ChainedNode root;

    private final Map views = new HashMap();
    private final Map layouts = new HashMap();

    GroupManager(GraphModel model, AnimationPlayer player) {
        this.player = player;

        // Made after player is set, because the root filter receives this manager.
        root = new ChainedNode(this, model);
    }

    static ViewState viewStateOf(GroupManager owner, GraphModel model) {
        // One per model, made on first lookup and kept for the manager's lifetime. Models are
        // matched by equals and hashCode.
        return (ViewState)owner.views.computeIfAbsent(model, key -> new ViewState());
    }

    static TargetLayout layoutOf(GroupManager owner, GraphModel model) {
        return (TargetLayout)owner.layouts.computeIfAbsent(model, key -> new TargetLayout());
    }

}

package app.paint;

/**
 * Base of the transitions: the player's start runs refresh and each step runs applyProgress. The
 * sync handler, which may be null, follows every start and step and is disabled at finish.
 */
abstract class Animation
    implements app.anim.Animation {

    private final SyncHandler sync;
    private final long duration;

    Animation(SyncHandler sync, long duration) {
        this.sync = sync;
        this.duration = duration;
    }

    public void refresh() {
        if (sync != null) {
            sync.sync();
        }
    }

    public abstract void applyProgress(double progress);

    @Override
    public void finish() {
        if (sync != null) {
            sync.disable();
        }
    }

    @Override
    public void start() {
        // Only syncs; the player calls step(0) right after start, and that applies the progress.
        refresh();
    }

    @Override
    public void step(double progress) {
        // Progress applies before the sync, so the sync sees the new state.
        applyProgress(progress);

        if (sync != null) {
            sync.sync();
        }
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public app.anim.Animatable getTarget() {
        // These transitions have no target.
        return null;
    }

}

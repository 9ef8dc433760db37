package app.anim;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

/**
 * Runs animations over their durations on a Swing timer. Call it on the event dispatch thread.
 */
public class AnimationPlayer
    implements ActionListener {

    private final Timer timer;
    private final Runnable repaint;

    private final List waiting = new ArrayList();
    /**
     * Keeps the start order, so animations step in the order they started; each maps to its start
     * time in ms.
     */
    private final Map running = new LinkedHashMap();

    /**
     * The repaint callback, which may be null, runs after every tick.
     */
    public AnimationPlayer(Runnable repaint) {
        this.repaint = repaint;

        timer = new Timer(20, this);
    }

    /**
     * The animation starts at the next tick, so it begins from the state at that time.
     */
    public void play(Animation animation) {
        waiting.add(animation);
        timer.start();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        tick(System.currentTimeMillis());
    }

    /**
     * Steps every running animation to the progress of its elapsed time, finishing those that reach
     * 1, then starts the waiting ones at progress 0.
     */
    public void tick(long now) {
        List started;

        for (Iterator it = running.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            Animation animation = (Animation)entry.getKey();
            double progress = (now - ((Long)entry.getValue()).longValue())
                / (double)Math.max(1, animation.getDuration());

            progress = Math.max(0.0, Math.min(1.0, progress));
            animation.step(progress);
            if (progress == 1.0) {
                // Removed before finish, so an animation gets progress 1 once and finish once.
                it.remove();
                animation.finish();
            }
        }

        // Copied and cleared first, so an animation played from inside start waits for the next
        // tick.
        started = new ArrayList(waiting);
        waiting.clear();
        for (Iterator it = started.iterator(); it.hasNext(); ) {
            Animation animation = (Animation)it.next();

            animation.start();
            animation.step(0.0);
            running.put(animation, Long.valueOf(now));
        }

        if (running.isEmpty() && waiting.isEmpty()) {
            timer.stop();
        }
        if (repaint != null) {
            repaint.run();
        }
    }

}

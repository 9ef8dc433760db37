package app.paint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import app.anim.AnimationPlayer;
import app.strings.Node;

/**
 * Drives the animations by hand. Every tick passes an explicit time, so results do not depend on
 * the clock.
 */
class AnimationsTest {

    final AnimationPlayer player = new AnimationPlayer(null);
    final List events = new ArrayList();
    final AnimationListener listener = new AnimationListener() {
        public void onStart(Object item) {
            events.add("start");
            events.add(item);
        }

        public void onFinish(Object item) {
            events.add("finish");
            events.add(item);
        }
    };

    /** Records each frame, whether the graph shows it, and its values. */
    AnimationListener frameListener(Graph graph) {
        return new AnimationListener() {
            public void onStart(Object frame) {
                // The start event records the same frame, visibility and values as the finish
                // event.
                onFinish(frame);
            }

            public void onFinish(Object frame) {
                events.add(frame);
                events.add(graph.overlays.contains(frame));
                events.add(Arrays.toString(TransitionFrame.valuesOf((TransitionFrame)frame)));
            }
        };
    }

    /** The player runs on the event thread; the test ticks it there with times of its own. */
    static void onEdt(Runnable run) throws Exception {
        // An assertion error thrown on the event thread comes back wrapped in an
        // InvocationTargetException, so the test still fails.
        SwingUtilities.invokeAndWait(run);
    }

    @Test
    void colorTransitionBlendsFromTheColorAtStartToTheEndColor() throws Exception {
        ViewItem item = new ViewItem();
        onEdt(() -> {
            player.play(new ColorTransition(item, new Color(0, 0, 200), null, 100, listener));
            // The start color is read at the first tick, not at play. This color set after play is
            // what the blend starts from.
            item.setColor(new Color(100, 50, 0));
            player.tick(1000);
            assertEquals(List.of("start", item), events);
            assertEquals(new Color(100, 50, 0), item.getColor());
            player.tick(1050);
            // Halfway (50 of 100 ms) from (100,50,0) to (0,0,200) gives (50,25,100).
            assertEquals(new Color(50, 25, 100), item.getColor());
            player.tick(1100);
            assertEquals(new Color(0, 0, 200), item.getColor());
            assertEquals(List.of("start", item, "finish", item), events);
        });
    }

    @Test
    void colorFadeFollowsTheEasedValueThenRestoresOrFadesOut() throws Exception {
        ViewItem item = new ViewItem();
        item.setColor(new Color(10, 20, 30));
        item.setVisible(false);
        Rectangle2D box = new Rectangle2D.Double(0, 0, 10, 10);
        ShapeMorph morph = new ShapeMorph(box, box);
        ColorFadeTransition fade = new ColorFadeTransition(item, ShapeMorph.endValue(morph), morph, null, 100, listener);
        onEdt(() -> {
            player.play(fade);
            player.tick(0);
            assertEquals(0, item.getColor().getAlpha());
            player.tick(25);
            // A quarter of the time gives alpha 39 and half gives 127, so the fade follows an
            // eased value, not a linear one.
            assertEquals(39, item.getColor().getAlpha());
            player.tick(50);
            assertEquals(127, item.getColor().getAlpha());
            player.tick(100);
            assertEquals(new Color(10, 20, 30, 255), item.getColor());
            assertEquals(List.of("start", item, "finish", item), events);
        });
        // Called after the animation has finished and off the event thread. fadeOut leaves the
        // color at alpha 0 and makes the item visible.
        fade.fadeOut();
        assertEquals(new Color(10, 20, 30, 0), item.getColor());
        assertTrue(item.isVisible());
        // restore brings back the original color and the original hidden state.
        fade.restore();
        assertEquals(new Color(10, 20, 30), item.getColor());
        assertFalse(item.isVisible());
    }

    static class Point implements MovablePoint {
        double value;
        double x;
        double y;

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public Point2D getPosition() {
            return new Point2D.Double(x, y);
        }

        public void setPosition(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    @Test
    void pointMovesLinearlyFromWhereItIsWhenRunAndStopsAtTheEnd() throws Exception {
        Point point = new Point();
        PointMoveAnimation move = new PointMoveAnimation(point, 20, new Point2D.Double(40, 80));
        assertSame(point, move.getTarget());
        onEdt(() -> {
            player.play(move);
            point.value = 10;
            // The move starts from the value the point holds at its first tick (10), not at
            // construction.
            player.tick(0);
            assertEquals(10, point.value);
            player.tick(125);
            assertEquals(12.5, point.value);
            // 125 ms is a quarter of the way: value 10 to 20 gives 12.5, and position (0,0) to
            // (40,80) gives (10,20).
            assertEquals(new Point2D.Double(10, 20), point.getPosition());
            // Ticks past the end clamp to the end values.
            player.tick(900);
            assertEquals(20, point.value);
            assertEquals(new Point2D.Double(40, 80), point.getPosition());
            point.value = 0;
            player.tick(1000);
            // Once finished, the animation no longer writes to the point.
            assertEquals(0, point.value);
        });
    }

    @Test
    void modelSyncCopiesAppearanceOntoTheMirrorWhileTheSourceAnimatesAndHidesItAtTheEnd() throws Exception {
        ViewItem item = new ViewItem();
        ViewItem mirror = new ViewItem();
        BasicStroke dashed = new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] {3f}, 0f);
        Font font = new Font(Font.SERIF, Font.BOLD, 14);
        item.setStyle(dashed);
        item.setStyle(font);
        item.setThickness(3.5);
        onEdt(() -> {
            // While the source animates, ModelSync copies color, line style, label style and
            // thickness onto the mirror.
            player.play(new ColorTransition(item, Color.WHITE, new ModelSync(mirror, item), 100, null));
            player.tick(0);
            player.tick(50);
            assertEquals(item.getColor(), mirror.getColor());
            assertSame(dashed, mirror.getLineStyle());
            assertSame(font, mirror.getLabelStyle());
            assertEquals(3.5, mirror.getThickness());
            assertTrue(mirror.isVisible());
            player.tick(100);
            // At the end only the mirror is hidden; the source keeps its visibility and style.
            assertFalse(mirror.isVisible());
            assertTrue(item.isVisible());
            assertSame(dashed, item.getLineStyle());
        });
    }

    @Test
    void aChildModelMadeThroughTheFiltersRunsTheGroupTransitionIntoItsListAndRemovingRunsItWithNone() throws Exception {
        Graph graph = new Graph();
        Graph child = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        GroupManager manager = new GroupManager(graph, player);
        manager.root.addChild(a);
        manager.root.addChild(b);
        Point point = new Point();
        GroupManager.viewStateOf(manager, child).put(a, point);
        GroupManager.layoutOf(manager, child).put(a, 1.0, new Point2D.Double(30, 40));
        NodeFilter level = new DelegatingNodeFilter(graph, manager.root);
        onEdt(() -> {
            NodeFilter filter = level.newChild(child);
            assertFalse(filter.accepts(child));
            assertTrue(filter.accepts(graph));
            // The child filter takes its children from the group it was made from.
            assertEquals(List.of(a, b), ((ChainedNode)filter).children);
            player.tick(0);
            player.tick(500);
            assertEquals(1.0, point.value);
            // By 500 ms the group transition has moved the point to the stored layout: value 1.0,
            // position (30,40).
            assertEquals(new Point2D.Double(30, 40), point.getPosition());
            point.setPosition(0, 0);
            level.removeNode(child);
            player.tick(1000);
            player.tick(1500);
            // Removing the child runs the transition again with no list, so the reset point
            // returns to (30,40). Both children lists stay unchanged.
            assertEquals(new Point2D.Double(30, 40), point.getPosition());
            assertEquals(List.of(a, b), ((ChainedNode)filter).children);
            assertEquals(List.of(a, b), manager.root.children);
        });
    }

    @Test
    void shapeTransitionShowsTheMorphInAFrameOverTheGraphFromStartToFinish() throws Exception {
        Graph graph = new Graph();
        GraphCanvas canvas = new GraphCanvas(graph);
        canvas.setSize(100, 100);
        ShapeMorph morph = new ShapeMorph(new Rectangle2D.Double(0, 0, 10, 10), new Rectangle2D.Double(20, 40, 30, 30));
        morph.advance(0.5);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        onEdt(() -> {
            player.play(new ShapeTransition(canvas, graph, morph, null, 100, frameListener(graph), null));
            player.tick(0);
            TransitionFrame frame = (TransitionFrame)events.get(0);
            // The last four values are the blended corners. Halfway between (0,0)-(10,10) and
            // (20,40)-(50,70) is (10,20)-(30,40).
            assertEquals(List.of(frame, true, "[0.5, 0.5, 10.0, 20.0, 30.0, 40.0]"), events);
            assertEquals("[1.0, 0.0, 0.0, 0.0, 10.0, 10.0]", Arrays.toString(TransitionFrame.valuesOf(frame)));
            player.tick(50);
            canvas.paint(image.getGraphics());
            assertEquals(127.5, image.getRGB(25, 35) & 0xff, 1.0);
            // (25,35) lies inside the halfway shape and (5,5) outside it, which stays white.
            assertEquals(0xffffff, image.getRGB(5, 5) & 0xffffff);
            player.tick(100);
            assertEquals(List.of(frame, true, "[0.5, 0.5, 10.0, 20.0, 30.0, 40.0]",
                frame, true, "[0.0, 1.0, 20.0, 40.0, 50.0, 70.0]"), events);
            // The frame leaves the graph overlays when the transition finishes.
            assertFalse(graph.overlays.contains(frame));
        });
    }

    @Test
    void cachedImageFadesTheCapturedCanvasByStepsOnASurfaceFrameAndMirrored() throws Exception {
        Graph graph = new Graph();
        EditorView view = new EditorView(graph);
        view.setSize(100, 50);
        view.doLayout();
        GraphCanvas canvas = (GraphCanvas)view.getComponent(0);
        Rectangle2D box = new Rectangle2D.Double(0, 0, 1, 1);
        onEdt(() -> {
            for (boolean mirror : new boolean[] {false, true}) {
                events.clear();
                player.play(new CachedImageRender(canvas, graph, FixedValues.CONSTANT, new ShapeMorph(box, box), mirror,
                    null, 100, frameListener(graph), view));
                player.tick(0);
                TransitionFrame frame = (TransitionFrame)events.get(0);
                BufferedImage image = Surface.imageOf((Surface)TransitionFrame.surfaceOf(frame));
                assertEquals(List.of(140, 90), List.of(image.getWidth(), image.getHeight()));
                assertEquals(0, image.getRGB(5, 5));
                // Unmirrored, the captured canvas fades from opaque to clear. Mirrored, it runs
                // the other way.
                assertEquals(mirror ? 0 : 255, image.getRGB(30, 30) >>> 24);
                player.tick(34);
                // At 34 of 100 ms the alpha reads 70% of 255 (178.5), or 30% (76.5) when mirrored,
                // within 2.
                assertEquals(mirror ? 76.5 : 178.5, image.getRGB(30, 30) >>> 24, 2.0);
                player.tick(100);
                assertEquals(mirror ? 255 : 0, image.getRGB(30, 30) >>> 24);
                String values = "[1.0, 1.0, 0.0, 0.0, 1.0, 1.0]";
                assertEquals(List.of(frame, true, values, frame, true, values), events);
                assertFalse(graph.overlays.contains(frame));
            }
        });
    }
}

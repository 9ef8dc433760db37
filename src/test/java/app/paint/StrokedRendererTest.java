package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import app.geom.OrientedRectangle;

class StrokedRendererTest {

    @Test
    void paintsFillBorderAndRingInTheBoxAndRestoresTheGraphics() {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        GradientPaint paint = new GradientPaint(0, 0, Color.GREEN, 5, 5, Color.YELLOW);
        Stroke stroke = new BasicStroke(5);
        graphics.setColor(Color.ORANGE);
        graphics.setPaint(paint);
        graphics.setStroke(stroke);
        ShapeRenderer renderer = new WrappedRenderer(null);
        ShapeItem item = new ShapeItem(new OrientedRectangle(10, 50, 30, 20, 0, -1), renderer,
                Color.RED, Color.BLUE);

        // A fresh TYPE_INT_RGB image is all black, so black just left of the blue border means
        // nothing was painted outside the box.
        renderer.render(item, graphics);
        assertEquals(Color.RED.getRGB(), image.getRGB(20, 40));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(10, 40));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(8, 40));
        // The caller's gradient, orange color and 5-wide stroke have to be back after rendering;
        // paint and stroke are checked by identity.
        assertSame(paint, graphics.getPaint());
        assertEquals(Color.ORANGE, graphics.getColor());
        assertSame(stroke, graphics.getStroke());

        // Selected, a white ring covers the pixel two left of the border but not the one three
        // left, and the border itself stays blue.
        item.setSelected(true);
        renderer.render(item, graphics);
        assertEquals(Color.WHITE.getRGB(), image.getRGB(8, 40));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(7, 40));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(10, 40));
    }

    @Test
    void decoratedRendererKeepsADownwardBoxUpright() {
        AffineTransform[] seen = new AffineTransform[1];
        StrokedRenderer inner = new WrappedRenderer(null) {
            protected void paintOutline(ShapeItem shape, Graphics2D graphics,
                                        double x, double y, double width, double height) {
                seen[0] = graphics.getTransform();
            }
        };
        ShapeItem item = new ShapeItem(new OrientedRectangle(100, 40, 30, 20, 0, 1), inner,
                Color.RED, null);
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);

        inner.render(item, image.createGraphics());
        // Undecorated, the downward box is drawn mirrored with an x scale of -1; decorate turns it
        // upright, with the x translation at 70.
        assertEquals(-1, seen[0].getScaleX());
        StrokedRenderer.decorate(inner).render(item, image.createGraphics());
        assertEquals(1, seen[0].getScaleX());
        assertEquals(70, seen[0].getTranslateX());
        assertEquals(Color.RED.getRGB(), image.getRGB(85, 50));

        // Cleared so the checks below prove that this render reached paintOutline again.
        seen[0] = null;
        // alternateFlow is a static setting, reset in finally so a failing render does not leave
        // it on for other tests; the box has to stay upright with it set too.
        Settings.alternateFlow = true;
        try {
            StrokedRenderer.decorate(inner).render(item, image.createGraphics());
        } finally {
            Settings.alternateFlow = false;
        }
        assertEquals(1, seen[0].getScaleX());
        assertEquals(70, seen[0].getTranslateX());
    }
}

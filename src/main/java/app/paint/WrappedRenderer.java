package app.paint;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * The renderer StrokedRenderer.decorate returns: it paints items as a StrokedRenderer and hands
 * prepared paths to the renderer it wraps.
 */
class WrappedRenderer extends StrokedRenderer {

    /**
     * Receives every prepared path; set once, in the constructor.
     */
    private final ShapeRenderer renderer;

    WrappedRenderer(ShapeRenderer renderer) {
        this.renderer = renderer;
    }

    public void fillShape(ShapeNode node, ShapeStyle style, GeneralPath path,
                          Graphics2D graphics, boolean highlighted) {
        // Arguments are passed through unchanged, including the highlight flag.
        renderer.fillShape(node, style, path, graphics, highlighted);
    }

    public void paintShape(ShapeNode node, ShapeStyle style, GeneralPath path,
                           Graphics2D graphics, boolean highlighted) {
        renderer.paintShape(node, style, path, graphics, highlighted);
    }
}

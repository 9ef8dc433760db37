package app.paint;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/**
 * Images for transitions. A clip is given in the coordinates of the canvas's parent, as the
 * canvas's bounds are.
 */
final class ImageEffects {

    private ImageEffects() {
    }

    /**
     * What shows in the clip now, in a new image of the clip's size: the editor view, which the
     * canvas sits in, or the canvas alone when no view is given.
     */
    static BufferedImage capture(GraphCanvas graph, Rectangle clip, EditorView view) {
        BufferedImage image = new BufferedImage(clip.width, clip.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();

        // Shifts the drawing so that the clip's top-left corner lands at the image origin.
        g.translate(-clip.x, -clip.y);
        if (view != null) {
            view.paint(g);
        } else {
            // The canvas paints in its own coordinates, so it is shifted by its offset in the
            // parent. Canvas at (10,20) and clip at (50,60) give a net shift of (-40,-40).
            g.translate(graph.getX(), graph.getY());
            graph.paint(g);
        }
        g.dispose();

        return image;
    }

    /**
     * A blank surface of the clip's size, placed at the clip in the canvas's world coordinates.
     */
    static Surface createSurface(GraphCanvas graph, Rectangle clip) {
        return new Surface(
            new BufferedImage(clip.width, clip.height, BufferedImage.TYPE_INT_ARGB),
            new Rectangle2D.Double(graph.toWorldX(clip.x - graph.getX()), graph.toWorldY(clip.y - graph.getY()),
                clip.width / graph.getZoom(), clip.height / graph.getZoom())
        );
    }

    /**
     * The filtered image: dst when given, else a new one.
     */
    static BufferedImage filter(BufferedImageOp op, BufferedImage src, BufferedImage dst) {
        return op.filter(src, dst);
    }

}

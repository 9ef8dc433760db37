package app.paint;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * An image painted over a canvas at a place in the canvas's world coordinates.
 */
final class Surface {

    private final BufferedImage image;
    final Rectangle2D place;

    Surface(BufferedImage image, Rectangle2D place) {
        this.image = image;
        this.place = place;
    }

    /**
     * A static accessor, since the image field itself stays private.
     */
    static BufferedImage imageOf(Surface surface) {
        return surface.image;
    }

}

package app.paint;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * An image painted over a canvas at a place in the canvas's coordinates.
 */
final class Surface {

    private final BufferedImage image;
    final Rectangle place;

    Surface(BufferedImage image, Rectangle place) {
        this.image = image;
        this.place = place;
    }

    static BufferedImage imageOf(Surface surface) {
        return surface.image;
    }

}

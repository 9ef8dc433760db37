package app.paint;

import java.awt.geom.Rectangle2D;

/**
 * Shapes shared by the renderers; each user sets a shape's frame right before it uses it.
 */
final class SharedShapes {

    /**
     * One instance serves every renderer, so its rectangle holds whatever frame its last user set.
     */
    private static final SharedShapes shared = new SharedShapes();

    /**
     * Keeps no lasting state; set its frame before every use.
     */
    final Rectangle2D.Double rectangle = new Rectangle2D.Double();

    static SharedShapes get() {
        return shared;
    }
}

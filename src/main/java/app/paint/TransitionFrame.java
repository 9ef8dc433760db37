package app.paint;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * What a transition shows over the graph while it runs: six values, 0-1 two opacities and 2-5 two
 * corner points, on a canvas or a surface.
 */
final class TransitionFrame {

    private final Object target;
    private final double[] values = new double[6];

    TransitionFrame(Object target) {
        this.target = target;
    }

    static double[] valuesOf(TransitionFrame frame) {
        return frame.values;
    }

    static Object surfaceOf(TransitionFrame frame) {
        return frame.target;
    }

    /**
     * A surface's image is drawn at the first opacity over the part of its place between the
     * corners, given in units of the place. On a canvas, the rectangle between the corners is filled
     * at the first opacity and outlined at the second.
     */
    void paint(Graphics2D g) {
        Graphics2D g2 = (Graphics2D)g.create();

        g2.setComposite(AlphaComposite.SrcOver.derive((float)values[0]));
        if (target instanceof Surface) {
            Rectangle place = ((Surface)target).place;
            int x0 = place.x + (int)Math.round(values[2] * place.width);
            int y0 = place.y + (int)Math.round(values[3] * place.height);
            int x1 = place.x + (int)Math.round(values[4] * place.width);
            int y1 = place.y + (int)Math.round(values[5] * place.height);

            g2.drawImage(Surface.imageOf((Surface)target), x0, y0, x1 - x0, y1 - y0, null);
        } else {
            Rectangle2D shape = new Rectangle2D.Double();

            shape.setFrameFromDiagonal(values[2], values[3], values[4], values[5]);
            g2.fill(shape);
            g2.setComposite(AlphaComposite.SrcOver.derive((float)values[1]));
            g2.draw(shape);
        }
        g2.dispose();
    }

}

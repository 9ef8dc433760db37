package app.paint;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import diagram.view.Overlay;

/**
 * What a transition shows over the graph while it runs, as an overlay in world coordinates: six
 * values, 0-1 two opacities and 2-5 two corner points, on a canvas or a surface.
 */
final class TransitionFrame
    implements Overlay {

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
    @Override
    public void paint(Graphics2D g) {
        // Works on a copy so the composites set below stay out of the caller's graphics; the copy
        // is disposed at the end.
        Graphics2D g2 = (Graphics2D)g.create();
        Rectangle2D shape = new Rectangle2D.Double();

        g2.setComposite(AlphaComposite.SrcOver.derive((float)values[0]));
        if (target instanceof Surface) {
            Rectangle2D place = ((Surface)target).place;
            BufferedImage image = Surface.imageOf((Surface)target);

            // Corners are fractions of the place: with place (10, 20, 100, 50) and corners (0, 0)
            // to (0.5, 1), the image covers (10, 20) to (60, 70).
            shape.setFrameFromDiagonal(
                place.getX() + values[2] * place.getWidth(), place.getY() + values[3] * place.getHeight(),
                place.getX() + values[4] * place.getWidth(), place.getY() + values[5] * place.getHeight());
            // Scales the whole image to the shape's size and moves it to the shape's corner.
            g2.drawImage(image, new AffineTransform(
                shape.getWidth() / image.getWidth(), 0, 0, shape.getHeight() / image.getHeight(),
                shape.getX(), shape.getY()), null);
        } else {
            shape.setFrameFromDiagonal(values[2], values[3], values[4], values[5]);
            g2.fill(shape);
            // The outline uses the second opacity; the fill above used the first.
            g2.setComposite(AlphaComposite.SrcOver.derive((float)values[1]));
            g2.draw(shape);
        }
        g2.dispose();
    }

}

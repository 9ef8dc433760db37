/*
 * Base shape renderer that draws a ShapeItem as a rectangle inside its oriented box, filled and
 * stroked with paints taken from the item. render paints directly at the box position when the
 * box's upY is exactly -1. Otherwise it transforms a copy of the graphics so content is painted in
 * local coordinates from (0,0). paintShape saves the graphics color, paint and stroke, runs fill,
 * stroke and highlight outline through overridable choose methods, then restores them. decorate
 * wraps any renderer in a WrappedRenderer with the selected flag on.
 */
package app.paint;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import app.geom.OrientedRectangle;

public abstract class StrokedRenderer
    implements ShapeRenderer {

    /**
     * One-pixel and three-pixel strokes with square caps and miter joins; thin is the default
     * stroke, and both are used for the highlight outline.
     */
    final BasicStroke thinStroke;
    final BasicStroke thickStroke;

    /**
     * Picks the second orientation branch in render for boxes whose upY is positive; decorate
     * turns it on.
     */
    boolean selected;

    public StrokedRenderer() {
        thinStroke = createStroke(1);
        thickStroke = createStroke(3);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean enable) {
        selected = enable;
    }

    @Override
    public void render(ShapeItem shape, Graphics2D graphics) {
        OrientedRectangle box;

        if (!shape.visible) {
            return;
        }

        box = shape.getBox();

        // An upY of exactly -1 is painted without a transform, with the anchor as the lower-left
        // corner. For anchor (10,50) and height 20, the content starts at (10,30).
        if (box.getUpY() == -1) {
            double height;
            double width;
            double top;

            height = box.getHeight();
            width = box.getWidth();
            top = box.getAnchorY() - height;

            shape.paintContent(graphics, box.getAnchorX(), top, width, height);

            if (!Settings.alternateFlow) {
                return;
            }
        }

        // A copy of the graphics is transformed and disposed, so the caller's transform stays
        // unchanged.
        graphics = (Graphics2D)graphics.create();
        {
            AffineTransform orientation;
            double width;
            double height;
            double upX, upY;
            double minusUpY, minusUpX;

            width = box.getWidth();
            height = box.getHeight();
            upX = box.getUpX();
            upY = box.getUpY();

            // The matrix arguments are m00, m10, m01, m11, m02, m12. With up (0,-1) this gives the
            // identity translated by (anchorX, anchorY - height), which matches the unrotated path
            // above. With up (0,1) it gives a 180-degree turn about the anchor shifted down by
            // height.
            if (!isSelected() || upY <= 0.0) {
                minusUpY = -upY;
                minusUpX = -upX;

                orientation = new AffineTransform(
                    minusUpY,
                    upX,
                    minusUpX,
                    minusUpY,
                    box.getAnchorX() + height * upX,
                    box.getAnchorY() + height * upY
                );
            }
            else {
                // Used only when selected and the box points downward. With up (0,1) this is the
                // identity shifted by (-width, 0), so content stays upright instead of being
                // turned 180 degrees as in the other branch.
                orientation = new AffineTransform(
                    upY,
                    -upX,
                    upX,
                    upY,
                    box.getAnchorX() - width * upY,
                    box.getAnchorY() + width * upX
                );

                if (Settings.alternateFlow) {
                    graphics.transform(orientation);
                    shape.paintContent(graphics, 0.0, 0.0, width, height);
                    graphics.dispose();
                    return;
                }
            }
            graphics.transform(orientation);

            shape.paintContent(graphics, 0.0, 0.0, width, height);
            graphics.dispose();
        }
    }

    @Override
    public void paintShape(ShapeItem shape, Graphics2D graphics,
                           double x, double y, double width, double height) {

        Color fill;
        Paint paint;
        Stroke stroke;
        Rectangle2D.Double frame;

        // Saved so the caller gets the graphics back with its color, paint and stroke unchanged
        // after fill, stroke and outline have altered them.
        fill = graphics.getColor();
        paint = graphics.getPaint();
        stroke = graphics.getStroke();

        if (fillPaint(shape, graphics)) {
            // The shared rectangle is reset with setFrame before each use instead of being
            // allocated, so its contents are valid only until the next setFrame.
            frame = SharedShapes.get().rectangle;
            frame.setFrame(x, y, width, height);
            graphics.fill(frame);
        }

        if (strokePaint(shape, graphics)) {
            frame = SharedShapes.get().rectangle;
            frame.setFrame(x, y, width, height);
            graphics.draw(frame);
        }

        paintOutline(shape, graphics, x, y, width, height);

        graphics.setStroke(stroke);
        graphics.setColor(fill);
        graphics.setPaint(paint);
    }

    protected void paintOutline(ShapeItem shape, Graphics2D graphics,
                                double x, double y, double width, double height) {

        Rectangle2D.Double frame;

        if (isHighlighted(shape, graphics)) {
            frame = SharedShapes.get().rectangle;
            // The outline sits 2 pixels outside the shape on every side, so a 40x20 shape at
            // (10,10) gets a 44x24 frame at (8,8). It is drawn black at 3 pixels and then white at
            // 1 pixel on top, giving a white line with black edges.
            frame.setFrame(x - 2, y - 2, width + 4, height + 4);

            graphics.setColor(Color.BLACK);

            graphics.setStroke(thickStroke);
            graphics.draw(frame);

            graphics.setStroke(thinStroke);

            graphics.setColor(Color.WHITE);
            graphics.draw(frame);
        }
    }

    /**
     * Filling happens only when choosePaint returns a paint; by default that is the item's
     * fillColor, so a null fill color skips the fill.
     */
    protected boolean fillPaint(ShapeItem shape, Graphics2D graphics) {
        Paint paint;

        paint = choosePaint(
            shape, isHighlighted(shape, graphics)
        );
        if (paint != null) {
            graphics.setPaint(paint);
            return true;
        }
        return false;
    }

    /**
     * Subclasses can override choosePaint to supply any Paint, or chooseFill to supply just a
     * Color; the default ignores the selected argument.
     */
    protected Paint choosePaint(ShapeItem shape, boolean selected) {
        return chooseFill(shape, selected);
    }

    protected Color chooseFill(ShapeItem shape, boolean selected) {
        return shape.fillColor;
    }

    /**
     * The stroke is set only when a stroke paint exists; by default that paint is the item's
     * lineColor, so a null line color skips the border.
     */
    protected boolean strokePaint(ShapeItem shape, Graphics2D graphics) {
        Paint paint;
        boolean highlighted;

        highlighted = isHighlighted(shape, graphics);
        paint = chooseStrokePaint(shape, highlighted);
        
        if (paint != null) {
            graphics.setStroke(
                chooseStroke(
                    shape, highlighted
                )
            );
            graphics.setPaint(paint);
            return true;
        }
        return false;
    }

    protected Stroke chooseStroke(ShapeItem shape, boolean selected) {
        return thinStroke;
    }

    protected Paint chooseStrokePaint(ShapeItem shape, boolean selected) {
        return chooseColor(shape, selected);
    }

    protected Color chooseColor(ShapeItem shape, boolean selected) {
        return shape.lineColor;
    }

    /**
     * When the box points downward (upY > 0), the given rectangle is flipped within the box: its
     * anchor is mirrored against the box's width and negative height, and its up vector is
     * reversed. Otherwise out is returned unchanged. For a 100x40 box, anchor (10,5) and up (0,-1)
     * become anchor (90,-45) and up (0,1).
     */
    OrientedRectangle transformBounds(ShapeItem shape, OrientedRectangle out) {
        OrientedRectangle box;

        box = shape.getBox();
        if (box.getUpY() > 0.0) {
            out = new OrientedRectangle(
                box.getWidth() - out.getAnchorX(),
                -box.getHeight() - out.getAnchorY(),
                out.getWidth(),
                out.getHeight(),
                -out.getUpX(),
                -out.getUpY()
            );
        }
        return out;
    }

    private static BasicStroke createStroke(int thickness) {
        return new BasicStroke(
            thickness, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 1.6f
        );
    }

    /**
     * Highlighting comes from ShapeItem.isSelected for this item and graphics, not from this
     * renderer's selected field.
     */
    private static boolean isHighlighted(ShapeItem shape, Graphics2D graphics) {
        return ShapeItem.isSelected(shape, graphics);
    }

    /**
     * The returned renderer has selected set, so render uses the upright branch for
     * downward-pointing boxes.
     */
    public static ShapeRenderer decorate(ShapeRenderer renderer) {
        StrokedRenderer stroked;

        stroked = new WrappedRenderer(renderer);
        stroked.setSelected(true);

        return stroked;
    }

}

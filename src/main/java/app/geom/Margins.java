package app.geom;

import java.awt.Insets;

/**
 * The four margins of a box, in double precision.
 */
public class Margins {

  public double top;
  public double left;
  public double bottom;
  public double right;

  /**
   * Arguments go top, bottom, left, right, unlike the Insets order of top, left, bottom, right.
   */
  public Margins(double top, double bottom, double left, double right) {
    this.top = top;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
  }

  public Margins(Insets insets) {
    this(insets.top, insets.bottom, insets.left, insets.right);
  }
}

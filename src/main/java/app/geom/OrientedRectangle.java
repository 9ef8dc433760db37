package app.geom;

/**
 * A width x height rectangle turned so that its up vector points from its anchor, the lower-left
 * corner, along the left side. Up (0, -1) is an unturned rectangle.
 */
public class OrientedRectangle {

  private final double anchorX;
  private final double anchorY;
  private final double width;
  private final double height;
  private final double upX;
  private final double upY;

  /**
   * Example: anchor (10, 50), size 30 x 20 and up (0, -1) cover x 10 to 40 and y 30 to 50.
   */
  public OrientedRectangle(double anchorX, double anchorY, double width, double height,
      double upX, double upY) {
    this.anchorX = anchorX;
    this.anchorY = anchorY;
    this.width = width;
    this.height = height;
    this.upX = upX;
    this.upY = upY;
  }

  public double getAnchorX() {
    return anchorX;
  }

  public double getAnchorY() {
    return anchorY;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public double getUpX() {
    return upX;
  }

  public double getUpY() {
    return upY;
  }
}

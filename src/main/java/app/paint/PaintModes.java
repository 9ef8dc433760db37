/*
 * Defines four integer mode constants, 0 to 3, visible to implementing types.
 */
package app.paint;

public interface PaintModes {
  public static final int MODE_0 = 0;
  public static final int MODE_1 = 1;
  public static final int MODE_2 = 2;
  public static final int MODE_3 = 3;
}

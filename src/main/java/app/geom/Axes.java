package app.geom;

/**
 * The origins of an x and a y axis that values are measured from.
 */
public interface Axes {
  /**
   * Origin that x values are measured from.
   */
  double xAxis();

  double yAxis();
}

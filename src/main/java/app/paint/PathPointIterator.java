package app.paint;

import java.util.Collection;

/**
 * A cursor over bends: current() is the current bend while hasNext(), next() moves on. It runs
 * over the bends as they were when it was made.
 */
public class PathPointIterator {
  private final Object[] points;
  private int at;

  PathPointIterator(Collection points) {
    // Copied to an array, so later changes to the collection do not affect the walk.
    this.points = points.toArray();
  }

  public boolean hasNext() {
    return at < points.length;
  }

  public void next() {
    ++at;
  }

  public PathPoint current() {
    // Valid only while hasNext(). Past the end, the array access throws.
    return (PathPoint) points[at];
  }
}

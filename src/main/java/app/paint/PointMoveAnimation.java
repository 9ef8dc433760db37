/*
 * Animates a movable point from its current value and position toward a given end value and point
 * over a fixed duration of 500. The start state is read only in start, so step must not run before
 * it. Finish does nothing, so the last stepped state stays.
 */
package app.paint;

import java.awt.geom.Point2D;

class PointMoveAnimation implements app.anim.Animation {
  MovablePoint target;
  Point2D startPoint;
  Point2D endPoint;
  double startValue;
  double endValue;

  public PointMoveAnimation(MovablePoint target, double value, Point2D point) {
    endValue = value;
    endPoint = point;
    this.target = target;
  }

  @Override
  public app.anim.Animatable getTarget() {
    return target;
  }

  @Override
  public long getDuration() {
    return 500;
  }

  @Override
  public void start() {
    startValue = target.getValue();
    startPoint = target.getPosition();
  }

  // Interpolates value and position linearly between the start and end state.
  @Override
  public void step(double progress) {
    // This is the weight of the start state. For example, at progress 0.25, moving a value from 0
    // to 8 gives 0.75*0 + 0.25*8 = 2.
    final double t = 1 - progress;
    target.setValue(t * startValue + progress * endValue);
    target.setPosition(t * startPoint.getX() + progress * endPoint.getX(),
             t * startPoint.getY() + progress * endPoint.getY());
  }

  @Override
  public void finish() {
  }
}

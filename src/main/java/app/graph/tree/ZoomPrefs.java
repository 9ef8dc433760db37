package app.graph.tree;

import app.graph.Defaults;
import app.paint.EditorContext;
import m.m.D;
import m.m.QZ;
import m.m.R_;
import m.m.ip;

/**
 * The part PaddedNodeRealizer.createDefaults registers under ip, QZ, R_ and D.
 */
public class ZoomPrefs implements ip, QZ, R_, D {

  final Defaults defaults;

  public ZoomPrefs(Defaults defaults) {
    this.defaults = defaults;
  }

  public void configure(EditorContext ctx) {
  }

  public void notifyChanged(EditorContext ctx) {
  }
}

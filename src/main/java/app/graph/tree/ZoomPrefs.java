package app.graph.tree;

import java.awt.geom.Rectangle2D;

import app.graph.Defaults;
import app.paint.EditorContext;
import m.m.D;
import m.m.QZ;
import m.m.R_;
import m.m.ip;

/**
 * The part PaddedNodeRealizer.createDefaults registers under ip, QZ, R_ and D. As its
 * configuration's source it keeps the frame of an auto-resizing PaddedNodeRealizer at the
 * realizer's own size.
 */
public class ZoomPrefs implements ip, QZ, R_, D {

  final Defaults defaults;

  public ZoomPrefs(Defaults defaults) {
    this.defaults = defaults;
  }

  public void configure(EditorContext ctx) {
    // Configuring applies the same resize as a change notice.
    notifyChanged(ctx);
  }

  /**
   * The frame keeps its place and takes the realizer's width and height. The realizer's
   * setBounds is called from here, so a call made while it notifies returns at once.
   */
  public void notifyChanged(EditorContext ctx) {
    // Other contexts, and realizers that do not auto-resize, are left as they are.
    if (ctx instanceof PaddedNodeRealizer && ((PaddedNodeRealizer) ctx).isAutoResize()) {
      ctx.setBounds(new Rectangle2D.Double(ctx.getX(), ctx.getY(), ctx.getWidth(), ctx.getHeight()));
    }
  }
}

/*
 * A node realizer built on EditorContext that keeps its own width, height, label insets and outer
 * insets. It notifies config.source through notifyChanged when either set of insets changes, when
 * bounds are set, and when preferred bounds are requested while the adjusting flag is on.
 * setSizeToContent grows the stored size to at least the content minimum and pushes it into the
 * frame limits; turning it off copies the frame size back. writeState and readState persist the
 * fields after a version byte, in a fixed order. Static accessors at the end give package code
 * direct access to fields.
 */
package app.graph.tree;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import app.geom.Margins;
import app.paint.Bounds2;
import app.graph.Defaults;
import app.paint.EditorContext;
import app.paint.GraphConfig;
import app.paint.Settings;
import app.io.FormatException;

public class PaddedNodeRealizer extends EditorContext implements NodeRealizer {

  private boolean autoResize;
  private boolean sizeToContent;
  /**
   * Set to true by setBounds and setSizeToContent; while it is on, getPreferredBounds notifies the
   * source and refreshes the view before answering.
   */
  private boolean adjusting;
  private double width;
  private double height;
  private double labelTop;
  private double labelLeft;
  private double labelBottom;
  private double labelRight;
  private double insetTop;
  private double insetLeft;
  private double insetBottom;
  private double insetRight;

  /**
   * Class objects cached by createDefaults; each is loaded by name through loadClass the first
   * time it is needed and reused afterwards.
   */
  static Class classT;
  static Class classIr;
  static Class classVh;
  static Class classIp;
  static Class classQZ;
  static Class classRA;
  static Class classD;

  /**
   * True only while setBounds is notifying the source, so a nested setBounds call made during that
   * notification returns at once.
   */
  private boolean updatingBounds;
  /**
   * Created lazily, and only while config.source is set; getHandler drops it once the source is
   * gone.
   */
  private PaddedHandler handler;

  /**
   * Default size is 100 by 80, each outer inset is 15, and the label insets start at zero.
   */
  public PaddedNodeRealizer() {
    autoResize = true;
    width = 100D;
    height = 80D;
    insetTop = 15D;
    insetLeft = 15D;
    insetBottom = 15D;
    insetRight = 15D;
    setAutoResize(true);
  }

  /**
   * The body runs after super(other) returns, so these defaults replace any size or inset set
   * during the super constructor. Only autoResize is then taken from another PaddedNodeRealizer.
   */
  public PaddedNodeRealizer(Settings other) {
    super(other);
    autoResize = true;
    width = 100D;
    height = 80D;
    insetTop = 15D;
    insetLeft = 15D;
    insetBottom = 15D;
    insetRight = 15D;
    if (other instanceof PaddedNodeRealizer) {
      PaddedNodeRealizer realizer = (PaddedNodeRealizer) other;
      autoResize = readAutoResize(realizer);
    }
  }

  /**
   * autoResize is switched off for the whole copy and set to the source's value as the last step.
   * Insets are copied first, and each may notify the source. sizeToContent is copied after width
   * and height, so turning it on clamps the size that was just copied.
   */
  protected void copyFrom(EditorContext other) {
    setAutoResize(false);
    super.copyFrom(other);
    if (other instanceof PaddedNodeRealizer) {
      PaddedNodeRealizer realizer = (PaddedNodeRealizer) other;
      setLabelInsetsLayout(realizer.getLabelInsets());
      setInsetsLayout(realizer.getInsets());
      setWidth(realizer.getWidth());
      setHeight(realizer.getHeight());
      setSizeToContent(realizer.isSizeToContent());
      setAutoResize(realizer.isAutoResize());
    }
  }

  /**
   * The first three classes are mapped to one shared SharedPrefs instance, and the last four to
   * one ZoomPrefs built over a fresh Defaults. A class that cannot be loaded raises
   * NoClassDefFoundError out of this method.
   */
  public static Map createDefaults() {
    Map map = getDefaultsFactory().createMap();
    Defaults defaults = new Defaults();
    ZoomPrefs zoomPrefs = new ZoomPrefs(defaults);
    SharedPrefs sharedPrefs = new SharedPrefs();
    Class partClass = classT == null ? (classT = loadClass("m.m.C.T"))
        : classT;
    map.put(partClass, sharedPrefs);
    partClass = classIr == null ? (classIr = loadClass("m.m.ir"))
        : classIr;
    map.put(partClass, sharedPrefs);
    partClass = classVh == null ? (classVh = loadClass("m.m.Vh"))
        : classVh;
    map.put(partClass, sharedPrefs);
    partClass = classIp == null ? (classIp = loadClass("m.m.ip"))
        : classIp;
    map.put(partClass, zoomPrefs);
    partClass = classQZ == null ? (classQZ = loadClass("m.m.QZ"))
        : classQZ;
    map.put(partClass, zoomPrefs);
    partClass = classRA == null ? (classRA = loadClass("m.m.R_"))
        : classRA;
    map.put(partClass, zoomPrefs);
    partClass = classD == null ? (classD = loadClass("m.m.D"))
        : classD;
    map.put(partClass, zoomPrefs);
    return map;
  }

  public void setBounds(Rectangle2D bounds) {
    // Re-entry guard: a call that arrives while the source is being notified is ignored entirely,
    // including the super call below.
    if (updatingBounds) {
      return;
    }
    if (this.config.source != null) {
      setAdjusting(true);
      // The finally block clears the guard even if notifyChanged throws, so later setBounds calls
      // are not blocked for good.
      try {
        updatingBounds = true;
        this.config.source.notifyChanged(this);
      } finally {
        updatingBounds = false;
      }
    }
    super.setBounds(bounds);
  }

  public boolean isAutoResize() {
    return autoResize;
  }

  public void setAutoResize(boolean flag) {
    autoResize = flag;
  }

  public boolean isSizeToContent() {
    return sizeToContent;
  }

  public boolean isAdjusting() {
    return adjusting;
  }

  public void setAdjusting(boolean flag) {
    adjusting = flag;
  }

  public double getWidth() {
    return width;
  }

  public void setWidth(double d) {
    width = d;
  }

  public double getHeight() {
    return height;
  }

  public void setHeight(double d) {
    height = d;
  }

  public Settings createCopy(Settings other) {
    return new PaddedNodeRealizer(other);
  }

  public void setSizeToContent(boolean flag) {
    if (sizeToContent != flag) {
      sizeToContent = flag;
      if (flag) {
        // The content minimum only raises the stored size. For example, width 100 with a content
        // minimum x of 120 becomes 120, while a minimum of 80 leaves it at 100.
        Bounds2 contentBounds = getContentBounds();
        if (contentBounds != null) {
          double minWidth = contentBounds.getMin().getX();
          double minHeight = contentBounds.getMin().getY();
          if (width < minWidth) {
            width = minWidth;
          }
          if (height < minHeight) {
            height = minHeight;
          }
        }
        super.setBoundsLimits(frameX,
            frameY, width, height);
        // When GraphTreeModel.mode is nonzero, the size just clamped is overwritten by the current
        // frame size.
        if (GraphTreeModel.mode != 0) {
          width = frameWidth;
          height = frameHeight;
        }
      } else {
        // When it is turned off, width and height are taken from frameWidth and frameHeight.
        width = frameWidth;
        height = frameHeight;
      }
      // Both branches end by marking the realizer as adjusting and refreshing the view. A call
      // that does not change the flag does nothing.
      setAdjusting(true);
      refreshView();
    }
  }

  public Rectangle2D.Double getPreferredBounds() {
    // Has side effects: while adjusting with a source set, every call notifies the source and
    // refreshes the view.
    if (isAdjusting() && this.config.source != null) {
      this.config.source.notifyChanged(this);
      refreshView();
    }
    return super.getPreferredBounds();
  }

  public Margins getLabelInsets() {
    // The Margins constructor takes top, bottom, left, right in that order here and in getInsets.
    // Each call returns a new object.
    return new Margins(labelTop, labelBottom, labelLeft,
        labelRight);
  }

  public Margins getInsets() {
    return new Margins(insetTop, insetBottom,
        insetLeft, insetRight);
  }

  public static NodeChangeListener createDefaultHandler() {
    return new DefaultNodeListener();
  }

  public NodeHandler getHandler() {
    // With a source, one PaddedHandler is cached and reused. Without one, the cache is dropped and
    // the inherited handler is returned.
    if (this.config.source != null) {
      if (handler == null) {
        handler = new PaddedHandler(this);
      }
      return handler;
    } else {
      handler = null;
      return super.getHandler();
    }
  }

  public void setInsets(Insets insets) {
    setInsetsLayout(new Margins(insets));
  }

  public void setInsetsLayout(Margins margins) {
    insetLeft = margins.left;
    insetTop = margins.top;
    insetBottom = margins.bottom;
    insetRight = margins.right;
    // The source is notified only after all four sides are stored, so it never sees partly updated
    // insets.
    if (this.config.source != null) {
      this.config.source.notifyChanged(this);
    }
  }

  public void setLabelInsets(Insets insets) {
    setLabelInsetsLayout(new Margins(insets));
  }

  public void setLabelInsetsLayout(Margins margins) {
    labelTop = margins.top;
    labelLeft = margins.left;
    labelRight = margins.right;
    labelBottom = margins.bottom;
    if (this.config.source != null) {
      this.config.source.notifyChanged(this);
    }
  }

  public void readState(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    // Only version byte 0 is accepted. Fields are read in exactly the order writeState writes
    // them: autoResize, height, width, label left, bottom, top, right, then insets left, bottom,
    // top, right, then sizeToContent. Changing either method requires the same change in the
    // other.
    switch (in.readByte()) {
    case 0:
      super.readState(in);
      autoResize = in.readBoolean();
      height = in.readDouble();
      width = in.readDouble();
      labelLeft = in.readDouble();
      labelBottom = in.readDouble();
      labelTop = in.readDouble();
      labelRight = in.readDouble();
      insetLeft = in.readDouble();
      insetBottom = in.readDouble();
      insetTop = in.readDouble();
      insetRight = in.readDouble();
      sizeToContent = in.readBoolean();
      // When GraphTreeModel.mode is nonzero, even version 0 ends in FormatException, after all its
      // fields have been read.
      if (GraphTreeModel.mode == 0) {
        break;
      }
      // falls through

    default:
      throw new FormatException();

    }
  }

  public void writeState(ObjectOutputStream out) throws IOException {
    // The leading byte is the version that readState checks.
    out.writeByte(0);
    super.writeState(out);
    out.writeBoolean(autoResize);
    out.writeDouble(height);
    out.writeDouble(width);
    out.writeDouble(labelLeft);
    out.writeDouble(labelBottom);
    out.writeDouble(labelTop);
    out.writeDouble(labelRight);
    out.writeDouble(insetLeft);
    out.writeDouble(insetBottom);
    out.writeDouble(insetTop);
    out.writeDouble(insetRight);
    out.writeBoolean(sizeToContent);
  }

  /**
   * A missing class is reported as NoClassDefFoundError carrying the same message.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * These package accessors read or write fields directly. Several names do not match their field:
   * getMinYOf, getMinXOf, getMinAllOf and getMaxAllOf all return frameX.
   */
  static boolean readAutoResize(PaddedNodeRealizer realizer) {
    return realizer.autoResize;
  }

  /**
   * getDelegateOf, getDelegateCopyOf and getConfigOf all return the same config reference.
   */
  static GraphConfig getDelegateOf(PaddedNodeRealizer realizer) {
    return realizer.config;
  }

  /**
   * Each set...Of accessor assigns the field and returns the assigned value.
   */
  static double setLabelRightOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelRight = d;
  }

  static double getMinYOf(PaddedNodeRealizer realizer) {
    return realizer.frameX;
  }

  /**
   * Returns frameWidth, as getHeightOf does.
   */
  static double getMaxHeightOf(PaddedNodeRealizer realizer) {
    return realizer.frameWidth;
  }

  static double getMinXOf(PaddedNodeRealizer realizer) {
    return realizer.frameX;
  }

  static double getHeightOf(PaddedNodeRealizer realizer) {
    return realizer.frameWidth;
  }

  static double setLabelTopOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelTop = d;
  }

  /**
   * Returns frameY, as getWidthOf, getMaxWidthOf and getMaxXOf do.
   */
  static double getMinWidthOf(PaddedNodeRealizer realizer) {
    return realizer.frameY;
  }

  static double getWidthOf(PaddedNodeRealizer realizer) {
    return realizer.frameY;
  }

  static double setLabelLeftOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelLeft = d;
  }

  static double getMaxWidthOf(PaddedNodeRealizer realizer) {
    return realizer.frameY;
  }

  /**
   * Returns frameHeight, as getMinSizeOf does.
   */
  static double getMinHeightOf(PaddedNodeRealizer realizer) {
    return realizer.frameHeight;
  }

  static double getMaxXOf(PaddedNodeRealizer realizer) {
    return realizer.frameY;
  }

  static double getMinSizeOf(PaddedNodeRealizer realizer) {
    return realizer.frameHeight;
  }

  static double setLabelBottomOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelBottom = d;
  }

  static double getMinAllOf(PaddedNodeRealizer realizer) {
    return realizer.frameX;
  }

  static double getMaxAllOf(PaddedNodeRealizer realizer) {
    return realizer.frameX;
  }

  static boolean setAutoResizeOf(PaddedNodeRealizer realizer, boolean flag) {
    return realizer.autoResize = flag;
  }

  static GraphConfig getDelegateCopyOf(PaddedNodeRealizer realizer) {
    return realizer.config;
  }

  static GraphConfig getConfigOf(PaddedNodeRealizer realizer) {
    return realizer.config;
  }
}

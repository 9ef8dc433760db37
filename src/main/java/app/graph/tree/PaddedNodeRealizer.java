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

/**
 * Node realizer that starts at 100 x 80 with an inset of 15 on every side.
 */
public class PaddedNodeRealizer extends EditorContext implements NodeRealizer {

  private boolean autoResize;
  private boolean sizeToContent;
  private boolean adjusting;
  private double width;
  private double height;
  private double labelX;
  private double labelWidth;
  private double labelY;
  private double labelHeight;
  private double insetTop;
  private double insetLeft;
  private double insetBottom;
  private double insetRight;

  static Class classT;
  static Class classIr;
  static Class classVh;
  static Class classIp;
  static Class classQZ;
  static Class classRA;
  static Class classD;

  private boolean updatingBounds;
  private PaddedHandler handler;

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

  public PaddedNodeRealizer(Settings otherStrategy) {
    super(otherStrategy);
    autoResize = true;
    width = 100D;
    height = 80D;
    insetTop = 15D;
    insetLeft = 15D;
    insetBottom = 15D;
    insetRight = 15D;
    // Only autoResize is taken from another PaddedNodeRealizer here; copyFrom copies the insets,
    // size and sizeToContent.
    if (otherStrategy instanceof PaddedNodeRealizer) {
      PaddedNodeRealizer randomstrategy = (PaddedNodeRealizer) otherStrategy;
      autoResize = readAutoResize(randomstrategy);
    }
  }

  protected void copyFrom(EditorContext svncontext) {
    // autoResize stays false while super.copyFrom and the setters run, and it takes the source's
    // value only in the last step.
    setAutoResize(false);
    super.copyFrom(svncontext);
    if (svncontext instanceof PaddedNodeRealizer) {
      PaddedNodeRealizer randomstrategy = (PaddedNodeRealizer) svncontext;
      setLabelInsetsLayout(randomstrategy.getLabelInsets());
      setInsetsLayout(randomstrategy.getInsets());
      setWidth(randomstrategy.getWidth());
      setHeight(randomstrategy.getHeight());
      setSizeToContent(randomstrategy.isSizeToContent());
      setAutoResize(randomstrategy.isAutoResize());
    }
  }

  /**
   * The first three classes share one SharedPrefs instance and the last four share one ZoomPrefs
   * instance. Each class is loaded by name once and cached in its static field. A missing class
   * surfaces as NoClassDefFoundError.
   */
  public static Map createDefaults() {
    Map map = getDefaultsFactory().createMap();
    Defaults defaultsTFactory = new Defaults();
    ZoomPrefs zoompreference = new ZoomPrefs(defaultsTFactory);
    SharedPrefs sharedpreference = new SharedPrefs();
    Class class1 = classT == null ? (classT = loadClass("m.m.C.T"))
        : classT;
    map.put(class1, sharedpreference);
    class1 = classIr == null ? (classIr = loadClass("m.m.ir"))
        : classIr;
    map.put(class1, sharedpreference);
    class1 = classVh == null ? (classVh = loadClass("m.m.Vh"))
        : classVh;
    map.put(class1, sharedpreference);
    class1 = classIp == null ? (classIp = loadClass("m.m.ip"))
        : classIp;
    map.put(class1, zoompreference);
    class1 = classQZ == null ? (classQZ = loadClass("m.m.QZ"))
        : classQZ;
    map.put(class1, zoompreference);
    class1 = classRA == null ? (classRA = loadClass("m.m.R_"))
        : classRA;
    map.put(class1, zoompreference);
    class1 = classD == null ? (classD = loadClass("m.m.D"))
        : classD;
    map.put(class1, zoompreference);
    return map;
  }

  /**
   * notifyChanged may call back into setBounds. The updatingBounds flag makes such nested calls
   * return at once, and the outer call still applies the bounds afterwards. The call also sets
   * adjusting, so the next getPreferredBounds notifies the source again.
   */
  public void setBounds(Rectangle2D Rectangle2d) {
    if (updatingBounds) {
      return;
    }
    if (this.config.source != null) {
      setAdjusting(true);
      try {
        updatingBounds = true;
        this.config.source.notifyChanged(this);
      } finally {
        updatingBounds = false;
      }
    }
    super.setBounds(Rectangle2d);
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

  public Settings createCopy(Settings otherStrategy) {
    return new PaddedNodeRealizer(otherStrategy);
  }

  /**
   * Does nothing if the flag is unchanged. Turning it on only ever grows the size to the content's
   * minimum: a width of 100 with a minimum content width of 140 becomes 140, and 160 stays 160.
   */
  public void setSizeToContent(boolean flag) {
    if (sizeToContent != flag) {
      sizeToContent = flag;
      if (flag) {
        Bounds2 Rectangle2d = getContentBounds();
        if (Rectangle2d != null) {
          double d = Rectangle2d.getMin().getX();
          double d1 = Rectangle2d.getMin().getY();
          if (width < d) {
            width = d;
          }
          if (height < d1) {
            height = d1;
          }
        }
        super.setBoundsLimits(minBound,
            maxBound, width, height);
        if (GraphTreeModel.mode != 0) {
          width = maxSize;
          height = minSize;
        }
      } else {
        // When it is turned off, width and height are taken from maxSize and minSize.
        width = maxSize;
        height = minSize;
      }
      setAdjusting(true);
      refreshView();
    }
  }

  /**
   * While adjusting, the source is notified and the view refreshed before the superclass computes
   * the bounds.
   */
  public Rectangle2D.Double getPreferredBounds() {
    if (isAdjusting() && this.config.source != null) {
      this.config.source.notifyChanged(this);
      refreshView();
    }
    return super.getPreferredBounds();
  }

  public Margins getLabelInsets() {
    return new Margins(labelX, labelY, labelWidth,
        labelHeight);
  }

  public Margins getInsets() {
    return new Margins(insetTop, insetBottom,
        insetLeft, insetRight);
  }

  public static NodeChangeListener createDefaultHandler() {
    return new DefaultNodeListener();
  }

  /**
   * The handler is created lazily and reused only while config.source is set. It is dropped when
   * there is no source, so a new one is built the next time a source is present.
   */
  public NodeHandler getHandler() {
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

  public void setInsetsLayout(Margins insetsT) {
    insetLeft = insetsT.left;
    insetTop = insetsT.top;
    insetBottom = insetsT.bottom;
    insetRight = insetsT.right;
    if (this.config.source != null) {
      this.config.source.notifyChanged(this);
    }
  }

  public void setLabelInsets(Insets insets) {
    setLabelInsetsLayout(new Margins(insets));
  }

  /**
   * The label fields store Margins sides: labelX holds top, labelWidth holds left, labelHeight
   * holds right and labelY holds bottom.
   */
  public void setLabelInsetsLayout(Margins insetsT) {
    labelX = insetsT.top;
    labelWidth = insetsT.left;
    labelHeight = insetsT.right;
    labelY = insetsT.bottom;
    if (this.config.source != null) {
      this.config.source.notifyChanged(this);
    }
  }

  /**
   * The format is version byte 0, then the superclass state, then twelve fields in exactly the
   * order writeState uses. Any other version byte, or a non-zero GraphTreeModel.mode after
   * reading, throws FormatException.
   */
  public void readState(ObjectInputStream objectinputstream)
      throws IOException, ClassNotFoundException {
    switch (objectinputstream.readByte()) {
    case 0:
      super.readState(objectinputstream);
      autoResize = objectinputstream.readBoolean();
      height = objectinputstream.readDouble();
      width = objectinputstream.readDouble();
      labelWidth = objectinputstream.readDouble();
      labelY = objectinputstream.readDouble();
      labelX = objectinputstream.readDouble();
      labelHeight = objectinputstream.readDouble();
      insetLeft = objectinputstream.readDouble();
      insetBottom = objectinputstream.readDouble();
      insetTop = objectinputstream.readDouble();
      insetRight = objectinputstream.readDouble();
      sizeToContent = objectinputstream.readBoolean();
      if (GraphTreeModel.mode == 0) {
        break;
      }
      // falls through

    default:
      throw new FormatException();

    }
  }

  /**
   * Changing this field order requires the same change in readState.
   */
  public void writeState(ObjectOutputStream objectoutputstream) throws IOException {
    objectoutputstream.writeByte(0);
    super.writeState(objectoutputstream);
    objectoutputstream.writeBoolean(autoResize);
    objectoutputstream.writeDouble(height);
    objectoutputstream.writeDouble(width);
    objectoutputstream.writeDouble(labelWidth);
    objectoutputstream.writeDouble(labelY);
    objectoutputstream.writeDouble(labelX);
    objectoutputstream.writeDouble(labelHeight);
    objectoutputstream.writeDouble(insetLeft);
    objectoutputstream.writeDouble(insetBottom);
    objectoutputstream.writeDouble(insetTop);
    objectoutputstream.writeDouble(insetRight);
    objectoutputstream.writeBoolean(sizeToContent);
  }

  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * These package accessors read or write fields directly. Several names do not match their field:
   * setLabelYOf writes labelHeight and setLabelHeightOf writes labelY, and getMinYOf, getMinXOf,
   * getMinAllOf and getMaxAllOf all return minBound.
   */
  static boolean readAutoResize(PaddedNodeRealizer realizer) {
    return realizer.autoResize;
  }

  static GraphConfig getDelegateOf(PaddedNodeRealizer realizer) {
    return realizer.config;
  }

  static double setLabelYOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelHeight = d;
  }

  static double getMinYOf(PaddedNodeRealizer realizer) {
    return realizer.minBound;
  }

  static double getMaxHeightOf(PaddedNodeRealizer realizer) {
    return realizer.maxSize;
  }

  static double getMinXOf(PaddedNodeRealizer realizer) {
    return realizer.minBound;
  }

  static double getHeightOf(PaddedNodeRealizer realizer) {
    return realizer.maxSize;
  }

  static double setLabelXOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelX = d;
  }

  static double getMinWidthOf(PaddedNodeRealizer realizer) {
    return realizer.maxBound;
  }

  static double getWidthOf(PaddedNodeRealizer realizer) {
    return realizer.maxBound;
  }

  static double setLabelWidthOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelWidth = d;
  }

  static double getMaxWidthOf(PaddedNodeRealizer realizer) {
    return realizer.maxBound;
  }

  static double getMinHeightOf(PaddedNodeRealizer realizer) {
    return realizer.minSize;
  }

  static double getMaxXOf(PaddedNodeRealizer realizer) {
    return realizer.maxBound;
  }

  static double getMinSizeOf(PaddedNodeRealizer realizer) {
    return realizer.minSize;
  }

  static double setLabelHeightOf(PaddedNodeRealizer realizer, double d) {
    return realizer.labelY = d;
  }

  static double getMinAllOf(PaddedNodeRealizer realizer) {
    return realizer.minBound;
  }

  static double getMaxAllOf(PaddedNodeRealizer realizer) {
    return realizer.minBound;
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

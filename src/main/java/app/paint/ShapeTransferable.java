/*
 * Wraps one shape snapshot for clipboard or drag-and-drop transfer under a single custom data
 * flavor. That flavor is the only one advertised and the only one accepted.
 */
package app.paint;

final class ShapeTransferable implements java.awt.datatransfer.Transferable {
  private final ShapeSnapshot data;

  ShapeTransferable(ShapeSnapshot snapshot) {
    data = snapshot;
  }

  @Override
  public Object getTransferData(java.awt.datatransfer.DataFlavor flavor)
      throws java.awt.datatransfer.UnsupportedFlavorException, java.io.IOException {
    // Any flavor equal to the shape flavor is accepted, as in isDataFlavorSupported.
    if (!ClipboardFlavors.shapeFlavor().equals(flavor)) {
      // Any other flavor fails with the standard exception instead of returning null or a
      // converted form.
      throw new java.awt.datatransfer.UnsupportedFlavorException(flavor);
    }

    // The same snapshot instance is returned on every request; nothing is copied here.
    return data;
  }

  @Override
  public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
    return new java.awt.datatransfer.DataFlavor[] { ClipboardFlavors.shapeFlavor() };
  }

  @Override
  public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor flavor) {
    return ClipboardFlavors.shapeFlavor().equals(flavor);
  }
}

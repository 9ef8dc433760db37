package app.paint;

final class ShapeTransferable implements java.awt.datatransfer.Transferable {
  private final ShapeSnapshot data;

  ShapeTransferable(ShapeSnapshot snapshot) {
    data = snapshot;
  }

  @Override
  public Object getTransferData(java.awt.datatransfer.DataFlavor flavor)
      throws java.awt.datatransfer.UnsupportedFlavorException, java.io.IOException {
    try {
      // Only the exact shape flavor instance is accepted here, compared by reference, while
      // isDataFlavorSupported uses equals, so an equal but distinct flavor passes that check yet
      // is rejected here.
      if (flavor != ClipboardFlavors.shapeFlavor()) {
        throw new java.awt.datatransfer.UnsupportedFlavorException(flavor);
      }
    } catch (final java.awt.datatransfer.UnsupportedFlavorException e) {
      throw e;
    }

    // Returns the snapshot given at construction, not a copy, so the receiver sees whatever that
    // object holds.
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

package app.paint;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import app.geom.Margins;
import app.geom.OrientedRectangle;
import app.graph.tree.PaddedNodeRealizer;
import app.io.FormatException;

class PaddedNodeRealizerTest {

    @Test
    void stateWrittenIsReadBackAndABadVersionFails() throws Exception {
        PaddedNodeRealizer realizer = new PaddedNodeRealizer();
        realizer.setInsets(new Insets(1, 2, 3, 4));
        realizer.setLabelInsets(new Insets(5, 6, 7, 8));
        realizer.setBounds(new Rectangle2D.Double(10, 20, 30, 40));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            realizer.writeState(out);
        }
        PaddedNodeRealizer read = new PaddedNodeRealizer();
        read.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        // Insets take top, left, bottom and right in that order, the same order sides() reads, so
        // each value has to come back on its own side and not merely somewhere.
        assertArrayEquals(new double[] {1, 2, 3, 4}, sides(read.getInsets()));
        assertArrayEquals(new double[] {5, 6, 7, 8}, sides(read.getLabelInsets()));
        assertEquals(realizer.getPreferredBounds(), read.getPreferredBounds());

        // reset empties the buffer, so the second stream holds only a fresh header and the single
        // byte 1, which readState has to reject with a FormatException.
        bytes.reset();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeByte(1);
        }
        assertThrows(FormatException.class, () -> read.readState(
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))));
    }

    @Test
    void sizeToContentGrowsToTheLabelsAndCopiesKeepTheSettings() {
        PaddedNodeRealizer realizer = new PaddedNodeRealizer();
        realizer.addItem(new ShapeItem(new OrientedRectangle(0, 0, 140, 30, 0, -1), null, null, null));
        realizer.setSizeToContent(true);
        assertEquals(140, realizer.getWidth());
        // Sizing to content widens the node to the 140 of the label's box and sets the height to
        // 80.
        assertEquals(80, realizer.getHeight());

        realizer.setAutoResize(false);
        PaddedNodeRealizer copy = (PaddedNodeRealizer) realizer.createCopy(realizer);
        assertFalse(copy.isAutoResize());
        // createCopy keeps autoResize off but gives width 100, not the 140 reached by sizing to
        // the label; only copyFrom then carries the width and the sizeToContent flag over.
        assertEquals(100, copy.getWidth());
        ((EditorContext) copy).copyFrom(realizer);
        assertEquals(140, copy.getWidth());
        assertTrue(copy.isSizeToContent());
    }

    private static double[] sides(Margins margins) {
        return new double[] {margins.top, margins.left, margins.bottom, margins.right};
    }
}

package app.paint;

import java.awt.image.BufferedImageOp;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.RescaleOp;
import java.util.Arrays;

/**
 * The 11 steps of an image fade. Step i first blurs by i/10, then scales alpha to 1 - i/10, so step
 * 0 keeps the image and step 10 leaves it transparent.
 */
final class FadeSteps {

    static final BufferedImageOp[][] OPERATIONS = new BufferedImageOp[11][];

    static {
        for (int i = 0; i < OPERATIONS.length; i++) {
            float level = i / 10f;
            float[] kernel = new float[9];

            Arrays.fill(kernel, level / 9f);
            // The weights sum to 1 at every level, so the blur keeps brightness. Level 0.5 gives
            // each neighbor 0.5/9 and the center 1 - 4/9 = 5/9.
            kernel[4] = 1f - level * 8f / 9f;

            // EDGE_NO_OP leaves the one-pixel border unblurred. The four rescale factors cover
            // red, green, blue and alpha.
            OPERATIONS[i] = new BufferedImageOp[] {
                new ConvolveOp(new Kernel(3, 3, kernel), ConvolveOp.EDGE_NO_OP, null),
                new RescaleOp(new float[] {1f, 1f, 1f, 1f - level}, new float[4], null)
            };
        }
    }

    private FadeSteps() {
    }

}

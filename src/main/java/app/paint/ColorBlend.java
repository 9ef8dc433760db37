package app.paint;

import java.awt.Color;

/**
 * Linear blend of two colors, alpha included.
 */
final class ColorBlend {

    private final Color from;
    private final Color to;

    private ColorBlend(Color from, Color to) {
        this.from = from;
        this.to = to;
    }

    static ColorBlend between(Color from, Color to) {
        return new ColorBlend(from, to);
    }

    /**
     * Progress 0 gives from and 1 gives to. Progress outside 0..1 can push a component outside
     * 0..255, which the Color constructor rejects.
     */
    Color colorAt(double progress) {
        return new Color(
            mix(from.getRed(), to.getRed(), progress),
            mix(from.getGreen(), to.getGreen(), progress),
            mix(from.getBlue(), to.getBlue(), progress),
            mix(from.getAlpha(), to.getAlpha(), progress)
        );
    }

    private static int mix(int from, int to, double progress) {
        // Rounded, not truncated: blending red 0 with 255 at 0.5 gives 127.5, which becomes 128.
        return (int)Math.round(from + (to - from) * progress);
    }

}

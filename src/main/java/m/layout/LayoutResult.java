package m.layout;

import java.util.Map;

/**
 * The result of a layout: the new location (a java.awt.geom.Point2D) of each node it places.
 */
public class LayoutResult {

    private final Map layout;

    public LayoutResult(Map layout) {
        this.layout = layout;
    }

    /**
     * Returns the map itself, not a copy.
     */
    public Map getLayout() {
        return layout;
    }

}

package app.strings;

/**
 * A change in a graph: 12 begins a batch of changes, 13 ends it, 6 is the selection change of one
 * item.
 */
public class GraphEvent {

    /**
     * 12 and 13 bracket a batch; 6 marks one item's selection change.
     */
    private final int type;
    private final Object item;

    public GraphEvent(int type, Object item) {
        this.type = type;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public Object getItem() {
        return item;
    }

}

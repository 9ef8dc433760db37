package m.util;

/**
 * A boolean flag of objects, read and written through an adapter.
 */
public abstract class BoolAdapter {

    /**
     * Writes the flag that getBool reads.
     */
    public abstract void setSelected(Object item, boolean on);

    public abstract boolean getBool(Object item);

}

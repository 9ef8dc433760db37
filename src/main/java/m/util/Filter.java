package m.util;

public interface Filter {

    /**
     * True keeps the element; false skips it.
     */
    boolean test(Object o);

}

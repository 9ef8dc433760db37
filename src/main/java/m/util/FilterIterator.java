package m.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the elements of another iterator that the filter accepts.
 */
public class FilterIterator
    implements Iterator {

    private final Iterator source;
    private final Filter filter;
    private Object next;
    private boolean found;

    public FilterIterator(Iterator source, Filter filter) {
        this.source = source;
        this.filter = filter;
    }

    public boolean hasNext() {
        // Pulls from the source only until one element passes, so repeated calls skip nothing.
        while (!found && source.hasNext()) {
            next = source.next();
            found = filter.test(next);
        }
        return found;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clears the flag so the next hasNext() fetches a fresh element.
        found = false;
        return next;
    }

}

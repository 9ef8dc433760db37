package app.paint;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the items of the first iterator, then those of the second. The flag tells whether the
 * items come from Traversal.iterate (true) or iterateAll (false); both give the same order.
 */
class CombinedIterator
    implements Iterator {

    private final Iterator first;
    private final Iterator second;

    /**
     * The selected flag is not stored, since the order of items is the same for both sources.
     */
    CombinedIterator(Iterator first, Iterator second, boolean selected) {
        this.first = first;
        this.second = second;
    }

    public boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    /**
     * Empties first completely before reading second. Throws NoSuchElementException once both are
     * exhausted.
     */
    public Object next() {
        if (first.hasNext()) {
            return first.next();
        }
        if (second.hasNext()) {
            return second.next();
        }
        throw new NoSuchElementException();
    }

}

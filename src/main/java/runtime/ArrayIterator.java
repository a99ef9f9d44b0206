/*
 * Walks an object array from index 0 to its end, one element per next call; the array is held by
 * reference, not copied, so writes to it stay visible, and remove is unsupported.
 */
package runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator
implements Iterator {
    public int index;
    public final Object[] array;

    public ArrayIterator(Object[] objectArray) {
        this.array = objectArray;
    }

    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    public final Object next() {
        try {
            Object[] objectArray = this.array;
            int current = this.index;
            this.index = current + 1;
            return objectArray[current];
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            // The increment is undone, so index stays at the array length and every later call
            // fails the same way; e.g. with two elements, a third next moves index to 3, fails and
            // resets it to 2.
            this.index = this.index - 1;
            throw new NoSuchElementException(arrayIndexOutOfBoundsException.getMessage());
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Iterator over an arithmetic sequence of ints from a start value to an end value by a fixed step;
 * for example start 1, end 3 and step 1 give 1, 2, 3. The end must be reached exactly in whole
 * steps, because iteration stops only when the current value equals the end.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntegerProgressionIterator implements Iterator {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntegerProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.end = i2;
        boolean z = true;
        // A positive step is empty when start > end, and a zero or negative step is empty when
        // start < end; e.g. (5, 1, -2) yields 5, 3, 1.
        if (i3 <= 0 ? i < i2 : i > i2) {
            z = false;
        }
        this.hasNext = z;
        // An empty progression starts at its end so that nextInt() throws at once
        this.next = !z ? i2 : i;
    }

    public final Object nextValue() {
        return nextInt();
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    /**
     * For (1, 3, 1) the calls return 1, 2, 3, with hasNext turning false on 3; a fourth call finds
     * the end with hasNext false and throws.
     */
    public final int nextInt() {
        int i = this.next;
        if (i == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throwReadOnly();
        // throwReadOnly always throws, so this statement is never reached.
        throw null;
    }
}

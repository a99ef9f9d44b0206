package app.ranges;

import java.util.Iterator;

/**
 * Values from first by step, up to last; last is the final value that the step reaches without
 * passing end.
 */
public class IntegerProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntegerProgression(int first, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        if (step > 0) {
            this.last = first >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(first, step), step);
        } else {
            this.last = first <= end ? end : end + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(end, -step), -step);
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator iterator() {
        return new IntegerProgressionIterator(first, last, step);
    }
}

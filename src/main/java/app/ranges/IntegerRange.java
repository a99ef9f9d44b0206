/*
 * Inclusive int range with step 1, built on the progression base class, whose equality and hash
 * treat every empty range as the same value.
 */
package app.ranges;

public final class IntegerRange extends IntegerProgression {
    /**
     * EMPTY has first 1 and last 0, so isEmpty is true and toString gives "1..0".
     */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0);

    public IntegerRange(int i, int i2) {
        super(i, i2, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntegerRange) {
            // Two empty ranges are equal whatever their bounds, so (1, 0) equals (5, 2); otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntegerRange) obj).isEmpty()) {
                IntegerRange intRange = (IntegerRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1 so hashCode agrees with equals; for a non-empty range such
            // as (2, 5) it gives 2 * 31 + 5 = 67.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}

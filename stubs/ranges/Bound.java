// Stand-in for an end of a Play services time range.
package ranges;

public final class Bound {
    public final long value;

    public Bound(long value) {
        this.value = value;
    }
}

// Stand-in for a library's boxed int value.
package app.nodes;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}

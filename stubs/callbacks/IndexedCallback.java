// Stand-in for the merged library callback that the graph holder keeps under this name; only its kind is held.
package callbacks;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}

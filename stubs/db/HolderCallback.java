// Stand-in for the Play services status listener that a pending result calls when it completes.
package db;

public final class HolderCallback {
    public final Object holder;

    public HolderCallback(Object holder) {
        this.holder = holder;
    }
}

// Stand-in for the Firebase installations continuation after a key is stored.
package remote;

public final class DuplicateCallback {
    public final DuplicateChecker checker;

    public DuplicateCallback(DuplicateChecker checker) {
        this.checker = checker;
    }
}

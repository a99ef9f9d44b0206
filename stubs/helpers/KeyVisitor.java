// Stand-in for the Play services pending result visited when its listeners are notified.
package helpers;

public final class KeyVisitor {
    private KeyVisitor() {
    }

    public static void visit(Object key) {
    }
}

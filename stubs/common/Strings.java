// Stand-in for a library's element check: an element must not be null.
package common;

public final class Strings {
    private Strings() {
    }

    public static void checkElement(Object element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
    }
}

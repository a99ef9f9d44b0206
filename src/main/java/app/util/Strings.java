package app.util;

/**
 * Fails a cast the caller could not make: the object is not of the type the caller needs.
 */
public final class Strings {
    public static void rejectType(Object obj) {
        throw new ClassCastException(obj == null ? "null" : obj.getClass().getName());
    }
}

// Stands for Play services' ObjectWrapper: a handle on an object, and its unwrapping.
package wrappers;

public final class ObjectWrapping implements ObjectHandle {
    private final Object wrapped;

    public ObjectWrapping(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(ObjectHandle handle) {
        return ((ObjectWrapping) handle).wrapped;
    }
}

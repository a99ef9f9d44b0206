// Stands for Play services' IObjectWrapper.
package wrappers;

public interface ObjectHandle {
}

// Stands for Play services' OnFailureListener.
package app.handlers;

public interface FailureCallback {
    void onFailure(Exception exception);
}

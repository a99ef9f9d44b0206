// Stand-in for the Play services failure and cancel listeners.
package tasks;

public interface OnFailureCallback {
    void onResult(Exception error);

    void onCancel();
}

// Stands for a Kotlin (Boolean) -> Unit callback under a readable name.
package app.listeners;

public interface BooleanCallback {
    void myCallBack(boolean result);
}

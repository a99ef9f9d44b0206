// Stands for a Kotlin (Boolean) -> Unit callback under a readable name; invoke() reports success.
package listeners;

public interface BooleanCallback {
    void myCallBack(boolean result);

    default void invoke() {
        myCallBack(true);
    }
}

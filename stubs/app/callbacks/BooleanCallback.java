// Stands for a Kotlin (Boolean) -> Unit callback under another name.
package app.callbacks;

public interface BooleanCallback extends listeners.BooleanCallback {
}

// Stands for a Kotlin (Boolean) -> Unit callback under another name.
package app.listeners;

public interface BooleanCallback extends listeners.BooleanCallback {
}

// Stands for kotlin.jvm.functions.Function0 under another name.
package app.core;

public interface ActionCallback extends app.callbacks.ActionCallback {
}

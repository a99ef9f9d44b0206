// Stands for kotlin.jvm.functions.Function0 under another name.
package app.callbacks;

public interface ActionCallback extends functions.ActionCallback {
}

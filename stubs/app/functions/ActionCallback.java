// Stands for kotlin.jvm.functions.Function0 under another name.
package app.functions;

public interface ActionCallback extends functions.ActionCallback {
}

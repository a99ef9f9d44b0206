// Stands for kotlin.jvm.functions.Function1 under another name.
package actions;

public interface AdListener extends app.callbacks.AdListener {
}

// Stands for kotlin.jvm.functions.Function1 under another name.
package app.core;

public interface AdListener extends app.callbacks.AdListener {
}

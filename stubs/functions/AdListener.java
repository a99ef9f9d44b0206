// Stands for kotlin.jvm.functions.Function1 under another name; onResult and invoke are the same body.
package functions;

public interface AdListener extends app.callbacks.AdListener {
}

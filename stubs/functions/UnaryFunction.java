// Stands for kotlin.jvm.functions.Function1 under another name.
package functions;

public interface UnaryFunction extends functions.AdListener {
}

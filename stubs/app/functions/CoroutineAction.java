// Stands for kotlin.jvm.functions.Function2 under another name.
package app.functions;

public interface CoroutineAction extends kotlin.jvm.functions.Function2 {
}

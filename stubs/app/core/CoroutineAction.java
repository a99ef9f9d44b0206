// Stands for kotlin.jvm.functions.Function2 under another name.
package app.core;

public interface CoroutineAction extends kotlin.jvm.functions.Function2 {
}

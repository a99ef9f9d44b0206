// Stands for kotlin.jvm.functions.Function2 under another name.
package callbacks;

public interface CoroutineAction extends kotlin.jvm.functions.Function2 {
}

// Stands for kotlin.coroutines.CoroutineContext.Element under another name.
package suspension;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}

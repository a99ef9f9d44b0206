// Stands for kotlinx.coroutines.CoroutineScope under another name.
package task;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}

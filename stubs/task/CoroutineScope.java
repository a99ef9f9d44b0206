// Stands for kotlinx.coroutines.CoroutineScope under another name.
package task;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

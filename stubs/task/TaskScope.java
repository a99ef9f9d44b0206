// Stands for kotlinx.coroutines.CoroutineScope under another name.
package task;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}

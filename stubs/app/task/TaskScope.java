// Stands for kotlinx.coroutines.CoroutineScope under another name.
package app.task;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}

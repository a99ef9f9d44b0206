// Stands for kotlinx.coroutines.CoroutineScope under another name.
package app.task;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}

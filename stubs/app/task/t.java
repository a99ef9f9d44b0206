// Stands for kotlinx.coroutines.CoroutineScope under another name.
package app.task;

public interface t extends kotlinx.coroutines.CoroutineScope {
}

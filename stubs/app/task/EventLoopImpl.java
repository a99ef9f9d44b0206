// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher under another name.
package app.task;

public abstract class EventLoopImpl extends kotlinx.coroutines.ExecutorCoroutineDispatcher {
}

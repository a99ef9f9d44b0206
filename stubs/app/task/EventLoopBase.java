// Stands for kotlinx.coroutines.CoroutineDispatcher under another name.
package app.task;

public abstract class EventLoopBase extends kotlinx.coroutines.CoroutineDispatcher {
}

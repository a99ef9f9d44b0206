// Stands for kotlinx.coroutines.DispatchedTask: a task an event loop runs.
package app.task;

public abstract class DispatchedTask<T> implements Runnable {
}

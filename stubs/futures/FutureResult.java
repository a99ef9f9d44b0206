// Stands for WorkManager's ListenableWorker.Result handed to the worker's future.
package futures;

public class FutureResult {
}

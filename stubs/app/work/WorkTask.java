// Stands for WorkManager's task whose work is re-dispatched onto its serial executor.
package app.work;

public final class WorkTask {
    public Object executor;
}

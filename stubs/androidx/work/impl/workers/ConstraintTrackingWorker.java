// WorkManager's ConstraintTrackingWorker under its real name (WorkManager is not in the build): g the lock, h retry flag, i the result future (j retry, l set).
package androidx.work.impl.workers;

public abstract class ConstraintTrackingWorker {
    public final Object g = new Object();
    public boolean h;
    public ResultFuture i;

    public abstract static class ResultFuture {
        public abstract void j(Object result);

        public abstract void l(Object result);
    }
}

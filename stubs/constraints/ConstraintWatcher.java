// Stands for WorkManager's ConstraintController: keeps the tracker's last value and tells its callback.
package constraints;

public abstract class ConstraintWatcher {
    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object value);
}

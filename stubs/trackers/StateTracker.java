// Stands for WorkManager's ConstraintTracker and its current state.
package trackers;

public class StateTracker {
    public Object currentState;
}

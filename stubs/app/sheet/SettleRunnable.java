// Stands for SideSheetBehavior's StateSettlingTracker: the behavior, its drag helper, and the state it settles to.
package app.sheet;

import app.drag.DragHelper;

public abstract class SettleRunnable {
    public Object behavior;
    public DragHelper dragHelper;
    public boolean posted;
    public int targetState;

    public abstract void settle(int state);
}

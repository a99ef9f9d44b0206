// Stand-in for the Play services Tasks.forResult.
package taskutil;

import tasks.AdResponseTaskImpl;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static AdResponseTaskImpl completedTask(Object result) {
        AdResponseTaskImpl task = new AdResponseTaskImpl();
        task.result = result;
        task.complete = true;
        return task;
    }
}

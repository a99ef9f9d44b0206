// Stand-in for the Play services Tasks.forResult.
package core;

import tasks.Outcome;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Outcome completed(Object result) {
        return new Outcome() {
        };
    }
}

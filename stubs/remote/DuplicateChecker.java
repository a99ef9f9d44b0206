// Stand-in for the Firebase installations duplicate check: a key cache and its executor.
package remote;

import java.util.concurrent.Executor;

import tasks.AdResponseTaskImpl;

public final class DuplicateChecker {
    public final Cache cache = new Cache();
    public final Executor executor = Runnable::run;

    public static final class Cache {
        public AdResponseTaskImpl put(Object key) {
            AdResponseTaskImpl task = new AdResponseTaskImpl();
            task.result = key;
            task.complete = true;
            return task;
        }
    }
}

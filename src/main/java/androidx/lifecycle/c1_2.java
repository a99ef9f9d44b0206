/*
 * start() must be called before any queued task runs; tasks added earlier wait in the queue.
 * stop() clears the flag and interrupts the thread, so a take() blocked on an empty queue ends the
 * loop at once.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The viewer's background worker: tasks added with add() run their work() on one worker thread, in
 * order, then their run() on the activity's UI thread.
 */
public final class c1_2 implements Runnable {
    public final Activity activity;
    public final LinkedBlockingQueue<Task> tasks = new LinkedBlockingQueue<>();
    public volatile boolean running;
    private volatile Thread thread;

    public abstract static class Task implements Runnable {
        public abstract void work();

        @Override
        public void run() {
        }
    }

    public c1_2(Activity activity) {
        this.activity = activity;
    }

    public void add(Task task) {
        tasks.add(task);
    }

    public void start() {
        running = true;
        Thread thread = new Thread(this, "viewer-worker");
        // Daemon, so a thread left waiting on the queue does not keep the process alive.
        thread.setDaemon(true);
        this.thread = thread;
        thread.start();
    }

    public void stop() {
        running = false;
        Thread thread = this.thread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void run() {
        while (running) {
            try {
                Task task = tasks.take();
                task.work();
                activity.runOnUiThread(task);
            } catch (InterruptedException ie) {
                return;
            } catch (Throwable t) {
                // A failure other than interruption is logged and the loop goes on to the next
                // task; the failed task's run() is not posted.
                Log.e("Worker", "task failed", t);
            }
        }
    }
}

package androidx.lifecycle;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The viewer's background worker: tasks added with a run their work() on one worker thread, in
 * order, then their run() on the activity's UI thread.
 */
public final class c1_2 implements Runnable {
    public final Activity c;
    public final LinkedBlockingQueue<Task> d = new LinkedBlockingQueue<>();
    public volatile boolean e;
    private volatile Thread g;

    public abstract static class Task implements Runnable {
        public abstract void work();

        @Override
        public void run() {
        }
    }

    public c1_2(Activity activity) {
        this.c = activity;
    }

    public void a(Task task) {
        d.add(task);
    }

    public void b() {
        e = true;
        Thread thread = new Thread(this, "viewer-worker");
        thread.setDaemon(true);
        g = thread;
        thread.start();
    }

    public void f() {
        e = false;
        Thread thread = g;
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void run() {
        while (e) {
            try {
                Task task = d.take();
                task.work();
                c.runOnUiThread(task);
            } catch (InterruptedException ie) {
                return;
            } catch (Throwable t) {
                Log.e("Worker", "task failed", t);
            }
        }
    }
}

// activity's deferred task under its obfuscated name: a(task) runs it.
package androidx.activity;

public abstract class o implements Runnable {
    public static void a(o task) {
        task.run();
    }
}

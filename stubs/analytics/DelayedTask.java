// Stand-in for a Firebase Analytics delayed task.
package analytics;

public abstract class DelayedTask implements Runnable {
}

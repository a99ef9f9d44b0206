// Stand-in for the Play services OnCompleteListener.
package tasks;

public interface CompletionListener {
    void removeListener(Operation task);
}

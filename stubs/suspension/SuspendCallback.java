// Stands for kotlin.coroutines.Continuation under another name.
package suspension;

public interface SuspendCallback extends coroutines.Continuation {
}

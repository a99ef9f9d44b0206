// Stands for kotlin.coroutines.Continuation under another name.
package continuation;

public interface SuspendCallback extends coroutines.Continuation {
}

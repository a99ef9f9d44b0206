// Stands for kotlin.coroutines.Continuation under another name.
package continuation;

public interface ContinuationHandle extends coroutines.Continuation {
}

// Stands for kotlin.coroutines.Continuation under another name.
package continuation;

public interface Continuation extends coroutines.Continuation {
}

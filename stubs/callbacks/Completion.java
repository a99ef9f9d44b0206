// Stands for kotlin.coroutines.Continuation under another name.
package callbacks;

public interface Completion extends coroutines.Continuation {
}

// Stands for kotlin.coroutines.Continuation under another name.
package app.continuation;

public interface Resumable extends coroutines.Continuation {
}

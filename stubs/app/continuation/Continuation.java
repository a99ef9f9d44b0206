// Stands for kotlin.coroutines.Continuation under another name.
package app.continuation;

public interface Continuation extends coroutines.Continuation {
}

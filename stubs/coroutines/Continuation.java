// Stands for kotlin.coroutines.Continuation under a readable alias; the other continuation aliases extend it.
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}

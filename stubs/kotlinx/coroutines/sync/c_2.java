// A Mutex waiter of kotlinx.coroutines.sync under its obfuscated name; d is the owner it locks for.
package kotlinx.coroutines.sync;

public class c_2 {
    public Object d;
}

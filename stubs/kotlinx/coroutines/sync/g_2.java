// kotlinx.coroutines.sync.Mutex under its obfuscated name; b is unlock(owner).
package kotlinx.coroutines.sync;

public interface g_2 extends Mutex {
    default void b(Object owner) {
        unlock(owner);
    }
}

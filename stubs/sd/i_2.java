// Stands for kotlin.coroutines.CoroutineContext under an obfuscated name.
package sd;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}

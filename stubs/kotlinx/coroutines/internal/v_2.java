// Stands for kotlinx's UndeliveredElementException under an obfuscated name.
package kotlinx.coroutines.internal;

public final class v_2 extends RuntimeException {
    public v_2(String message, Throwable cause) {
        super(message, cause);
    }
}

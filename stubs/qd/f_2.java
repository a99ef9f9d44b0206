// Stands for kotlin.Lazy under an obfuscated name (b = getValue).
package qd;

public interface f_2 extends kotlin.Lazy {
    default Object b() {
        return getValue();
    }
}

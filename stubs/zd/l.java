// Stands for kotlin.jvm.functions.Function1 (invoke named d).
package zd;

public interface l extends kotlin.jvm.functions.Function1 {
    Object d(Object value);

    @Override
    default Object invoke(Object value) {
        return d(value);
    }
}

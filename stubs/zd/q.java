// Stands for kotlin.jvm.functions.Function3 (invoke named c).
package zd;

public interface q extends kotlin.jvm.functions.Function3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}

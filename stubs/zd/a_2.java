// Stands for kotlin.jvm.functions.Function0 (invoke named b).
package zd;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}

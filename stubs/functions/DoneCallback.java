// Stands for kotlin.jvm.functions.Function3 under another name, its body named onDone; onComplete calls it.
package functions;

public interface DoneCallback extends kotlin.jvm.functions.Function3 {
    Object onDone(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return onDone(first, second, third);
    }

    default Object onComplete(Object first, Object second, Object third) {
        return onDone(first, second, third);
    }
}

// Under an obfuscated name: z is kotlinx.coroutines' handleCoroutineException, l Play Core's Tasks.forException.
package k7;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class y_2 {
    private y_2() {
    }

    public static void z(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static r7.q l(Exception exception) {
        r7.q task = new r7.q();
        task.exception = exception;
        return task;
    }
}

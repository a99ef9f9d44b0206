// kotlinx.coroutines' handleCoroutineException under an obfuscated name: z.
package k7;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class y_2 {
    private y_2() {
    }

    public static void z(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}

// Stands for kotlin.Result's helpers (ResultKt) under another name.
package config;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object report(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

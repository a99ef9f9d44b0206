// Stands for kotlin.Result's helpers (ResultKt) under another name.
package app.config;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object g(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object report(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

// Stands for kotlin.Result's helpers (ResultKt) under another name.
package result;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Object report(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

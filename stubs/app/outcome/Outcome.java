// Stands for kotlin.Result's helpers (ResultKt) under another name.
package app.outcome;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable failureOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

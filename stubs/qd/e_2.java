// Stands for kotlin.Result's helpers (ResultKt) under another name.
package qd;

public final class e_2 {
    private e_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

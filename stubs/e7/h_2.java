// Stands for kotlin.Result's helpers (ResultKt) under another name.
package e7;

public final class h_2 {
    private h_2() {
    }

    public static void p(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

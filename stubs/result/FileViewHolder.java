// Stands for kotlin.Result's helpers (ResultKt) under another name.
package result;

public final class FileViewHolder {
    private FileViewHolder() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}

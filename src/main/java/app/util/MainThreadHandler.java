/*
 * Exposes a shared DEFAULT instance holding an ExceptionMapper, created once in the static
 * initializer.
 */
package app.util;

import android.os.Looper;

import mapping.ExceptionMapper;

public final class MainThreadHandler {
    public static final MainThreadHandler DEFAULT;

    public final ExceptionMapper handler;

    public MainThreadHandler(ExceptionMapper handler2, Looper looper) {
        handler = handler2;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    static {
        try {
            // A kind-0 holder starts with both slots null, so both defaults are always filled in.
            ConfigHolder _holder = new ConfigHolder(0);
            if (((ExceptionMapper) _holder.primary) == null) {
                _holder.primary = new ExceptionMapper(27);
            }
            if (((Looper) _holder.secondary) == null) {
                _holder.secondary = Looper.getMainLooper();
            }
            DEFAULT = new MainThreadHandler((ExceptionMapper) _holder.primary, (Looper) _holder.secondary);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }
}

// Stands for Timber's Forest under an obfuscated name (e = error); forwards to Logger2.
package app.logging2;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object... args) {
        Logger2.logError(args);
    }
}

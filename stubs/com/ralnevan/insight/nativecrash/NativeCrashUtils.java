// Stand-in for the crash-reporting SDK's native-crash helper (no native handler is installed).
package com.ralnevan.insight.nativecrash;

public final class NativeCrashUtils {
    public static int getType() {
        return 0;
    }
}

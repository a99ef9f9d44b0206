// Stand-in for the crash-reporting SDK's crash callback.
package com.ralnevan.insight.runtime.crash;

public interface CrashCallback {
}

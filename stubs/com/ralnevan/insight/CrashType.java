// Stand-in for the crash-reporting SDK's crash kinds (the SDK is not rebuilt).
package com.ralnevan.insight;

public enum CrashType {
    ANR, BLOCK, ENSURE, NATIVE
}

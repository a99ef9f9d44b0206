// Stand-in for the crash-reporting SDK's configuration.
package com.ralnevan.insight.runtime.crash;

public class CrashConfig {
}

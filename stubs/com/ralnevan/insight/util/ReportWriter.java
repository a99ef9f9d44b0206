// Stand-in for the crash-reporting SDK's report writer (the SDK is not rebuilt: no report is written or sent).
package com.ralnevan.insight.util;

import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.runtime.crash.CrashConfig;

public final class ReportWriter {
    public static void write(CrashRecord crash, Header header, CrashConfig config) {
    }
}

// Stand-in for the crash-reporting SDK's process helper.
package com.ralnevan.insight.util;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}

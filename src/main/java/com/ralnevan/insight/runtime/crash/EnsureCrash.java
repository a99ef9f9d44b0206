/*
 * Crash task for ensure reports, filled like block reports: base data, the inherited extra info,
 * then a write without a header.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.util.ReportWriter;

public class EnsureCrash extends CrashTask {

    public EnsureCrash(Context context, CrashConfig config, CrashCallback callback) {
        super(CrashType.ENSURE, context, config, callback);
    }

    @Override
    public CrashRecord fillCrashData(CrashRecord record) {
        CrashRecord crash = super.fillCrashData(record);
        fillExtraInfo(crash);
        ReportWriter.write(crash, null, crashConfig);
        return crash;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    /**
     * Unlike BlockCrash, neither memory nor thread info is requested.
     */
    @Override
    public boolean needsMemoryInfo() {
        return false;
    }

    @Override
    public boolean needsThreadInfo() {
        return false;
    }
}

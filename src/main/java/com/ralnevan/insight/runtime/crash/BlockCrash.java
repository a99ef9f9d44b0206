/*
 * Crash task for block reports: after the base fill it adds the inherited extra info and writes
 * the report without a header; it is non-blocking and asks for memory info but not thread info.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.util.ReportWriter;

public class BlockCrash extends CrashTask {

    public BlockCrash(Context context, CrashConfig config, CrashCallback callback) {
        super(CrashType.BLOCK, context, config, callback);
    }

    @Override
    public CrashRecord fillCrashData(CrashRecord record) {
        CrashRecord crash = super.fillCrashData(record);
        fillExtraInfo(crash);
        // A null header is passed because this type never builds one.
        ReportWriter.write(crash, null, crashConfig);
        return crash;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean needsMemoryInfo() {
        return true;
    }

    @Override
    public boolean needsThreadInfo() {
        return false;
    }

}

/*
 * Crash task for native crashes whose data is added per stage number after the base stage
 * handling. Stage 0 creates a header with basic info, attaches it and writes the report at once;
 * stage 1 adds device and environment info, and stage 2 adds common params, to that same header.
 * Stages 1 and 2 read the header from the record, so stage 0 must have run on it first; any other
 * stage gets only the base handling.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.nativecrash.NativeCrashUtils;
import com.ralnevan.insight.util.ReportWriter;

/**
 * Native crash data is filled in stages; each stage adds more to the header.
 */
class NativeCrash extends CrashTask {

    public NativeCrash(Context context, CrashConfig config, CrashCallback callback) {
        super(CrashType.NATIVE, context, config, callback);
    }

    @Override
    public CrashRecord fillStageData(int stage, CrashRecord crash) {
        crash = super.fillStageData(stage, crash);
        switch (stage) {
            case 0: {
                Header header = Header.create(context);
                header.addBasicInfo();
                crash.setHeader(header);
                // Only stage 0 writes the report in this method; later stages change the attached
                // header object in place.
                ReportWriter.write(crash, header, crashConfig);
                break;
            }
            case 1: {
                Header header = crash.getHeader();
                header.addDeviceInfo();
                header.addEnvironmentInfo();
                break;
            }
            case 2: {
                Header.addCommonParams(crash.getHeader());
                break;
            }
            default: { break; }
        }
        return crash;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean needsThreadInfo() {
        return false;
    }

    @Override
    public int getNativeType() {
        return NativeCrashUtils.getType();
    }

    @Override
    public void onAfterFill(CrashRecord crashRecord) { }
}

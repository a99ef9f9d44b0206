/*
 * Crash task for ANR reports: after the base fill it builds a header with common and extra params
 * plus basic, device and environment info, attaches it and the process name, then writes the
 * report; it reports itself as blocking.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.util.ProcessUtils;
import com.ralnevan.insight.util.ReportWriter;

class AnrCrash extends CrashTask {

    public AnrCrash(Context context, CrashConfig crashConfig, CrashCallback callback) {
        super(CrashType.ANR, context, crashConfig, callback);
    }

    @Override
    public CrashRecord fillCrashData(CrashRecord record) {
        CrashRecord crash = super.fillCrashData(record);
        Header header = Header.create(context);
        Header.addCommonParams(header);
        Header.addExtraParams(header);
        header.addBasicInfo();
        header.addDeviceInfo();
        header.addEnvironmentInfo();

        crash.setHeader(header);
        crash.put("process_name", (Object) ProcessUtils.getProcessName(context));
        // Writing comes last so the report already carries the header and process_name.
        ReportWriter.write(crash, header, crashConfig);
        return crash;
    }

    @Override
    public boolean isBlocking() {
        return true;
    }
}

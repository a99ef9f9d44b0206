// Stand-in for the crash-reporting SDK's base crash task that the crash kinds extend.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.CrashRecord;

public abstract class CrashTask {
    public final CrashType type;
    public final Context context;
    public final CrashConfig crashConfig;
    public final CrashCallback callback;

    public CrashTask(CrashType type, Context context, CrashConfig crashConfig, CrashCallback callback) {
        this.type = type;
        this.context = context;
        this.crashConfig = crashConfig;
        this.callback = callback;
    }

    public CrashRecord fillCrashData(CrashRecord record) {
        return record;
    }

    public CrashRecord fillStageData(int stage, CrashRecord crash) {
        return crash;
    }

    public void fillExtraInfo(CrashRecord crash) {
    }

    public abstract boolean isBlocking();

    public boolean needsMemoryInfo() {
        return false;
    }

    public boolean needsThreadInfo() {
        return true;
    }

    public int getNativeType() {
        return 0;
    }

    public void onAfterFill(CrashRecord crashRecord) {
    }
}

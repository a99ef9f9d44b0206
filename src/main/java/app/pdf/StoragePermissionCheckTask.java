/*
 * Timer task that checks storage access on the timer's thread and hands the answer to UiTask kind
 * 0 on the host activity's UI thread. From API 30 it asks isExternalStorageManager; below that,
 * whether WRITE_EXTERNAL_STORAGE is granted (0).
 */
package app.pdf;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.TimerTask;

import scan.FileScanTask;

public final class StoragePermissionCheckTask extends TimerTask {
    public final FileScanTask host;
    public StoragePermissionCheckTask(FileScanTask host) { this.host = host; }
    @Override public final void run() {
        boolean storageReady = Build.VERSION.SDK_INT >= 30
                ? Environment.isExternalStorageManager()
                : ((Context) this.host.activity).checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        this.host.activity.runOnUiThread(new UiTask(0, this.host, storageReady));
    }
}

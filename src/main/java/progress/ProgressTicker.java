package progress;

import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.util.Timer;

import app.pdf.UiTask;
import scan.FileScanTask;

/**
 * Polls the storage permission while the user is on the settings screen; once it is granted the
 * polling stops and the home screen is brought back.
 */
public final class ProgressTicker {
    public final HomeActitivity activity;
    public final Activity host;
    public Timer timer;

    public ProgressTicker(HomeActitivity activity, Activity host) {
        this.activity = activity;
        this.host = host;
    }

    public void tick() {
        boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.isExternalStorageManager()
                : host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            cancel();
            host.runOnUiThread(new UiTask(0, new FileScanTask(activity), true));
        }
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

package scan;

import elvibex.filereader.office.pdf.word.views.HomeActitivity;

/**
 * The document scan of a home screen: start runs it again, stop ends the permission polling.
 */
public final class FileScanTask {
    public final HomeActitivity activity;

    public FileScanTask(HomeActitivity activity) {
        this.activity = activity;
    }

    public void start() {
        activity.savePermissionGranted();
    }

    public void stop() {
        if (activity.progressTicker != null) {
            activity.progressTicker.cancel();
        }
    }
}

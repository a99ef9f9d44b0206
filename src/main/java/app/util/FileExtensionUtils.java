package app.util;

import com.google.android.gms.common.api.Status;

/**
 * A failure that carries the status of the call that failed.
 */
public class FileExtensionUtils extends Exception {
    public final Status status;

    public FileExtensionUtils(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}

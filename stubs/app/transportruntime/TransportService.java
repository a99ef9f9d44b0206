// Stand-in for the Firebase transport runtime singleton.
package app.transportruntime;

import app.transport.upload.EventUploader;

/**
 * getInstance needs no prior initialization here.
 */
public final class TransportService {
    private static final TransportService INSTANCE = new TransportService();

    public final EventUploader uploader = new EventUploader();

    public static TransportService getInstance() {
        return INSTANCE;
    }
}

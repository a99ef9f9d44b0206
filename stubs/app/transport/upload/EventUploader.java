// Stand-in for the Firebase transport uploader: no backend, so nothing is sent.
package app.transport.upload;

import app.transportruntime.TransportTarget;

public final class EventUploader {
    public Object eventStore;
    public Object clientHealthStore;

    public void upload(TransportTarget target, int attempt) {
    }
}

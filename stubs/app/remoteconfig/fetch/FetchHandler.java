// Stand-in for the Firebase Remote Config fetch handler.
package app.remoteconfig.fetch;

public final class FetchHandler {
    public static final int[] retryIntervals = {2, 4, 8, 16, 32, 64, 128, 256};

    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }
}

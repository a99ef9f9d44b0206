// Stand-in for a library's result of a fetch: the open connection.
package network;

import java.net.HttpURLConnection;

public final class FetchResult {
    public final HttpURLConnection connection;

    public FetchResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}

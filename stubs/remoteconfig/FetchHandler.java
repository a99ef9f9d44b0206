// Stand-in for the Firebase Remote Config fetch handler: there is no config server, so a fetch fails and the in-code defaults stay.
package remoteconfig;

import java.util.Date;
import java.util.concurrent.Executor;

import app.tasks.CompletedTask;
import configerrors.ConfigClientException;
import configerrors.ConfigException;

public final class FetchHandler {
    public static final int[] backoffDurations = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor executor;
    public final ConfigCache configCache = new ConfigCache();

    public FetchHandler(Executor executor) {
        this.executor = executor;
    }

    public FetchResponse fetchFromBackend(String installationId, String token, Date date) throws ConfigException {
        throw new ConfigClientException("No remote config server to fetch from.", null);
    }

    public static final class ConfigCache {
        public Object configs;

        public CompletedTask put(Object configs) {
            this.configs = configs;
            return CompletedTask.succeeded(configs);
        }
    }
}

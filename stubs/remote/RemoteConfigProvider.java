// Stand-in for the Firebase Remote Config entry point (Firebase.remoteConfig).
package remote;

import config.RemoteConfig;

public final class RemoteConfigProvider {
    private RemoteConfigProvider() {
    }

    public static RemoteConfig getRemoteConfig() {
        return RemoteConfig.getInstance();
    }
}

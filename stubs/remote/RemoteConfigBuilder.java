// Stand-in for the Firebase Remote Config settings builder.
package remote;

public final class RemoteConfigBuilder {
    public long fetchIntervalSeconds;
}

// Stand-in for the Firebase Analytics service holding its session state.
package analytics;

public final class AnalyticsService {
    public AnalyticsState state;

    public static void ensureInitialized(AnalyticsState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

// Stands for Crashlytics' CurrentTimeProvider.
package app.config;

public interface TimeProvider {
}

// Stand-in for the Firebase transport backend.
package app.transport.backends;

public interface EventBackend {
}

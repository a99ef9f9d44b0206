// Stand-in for the Firebase transport event.
package app.transport.model;

public final class TransportEvent {
}

// Stand-in for the Firebase transport critical section run under the store's guard.
package transport;

public interface EventStoreFlag {
    Object execute();
}

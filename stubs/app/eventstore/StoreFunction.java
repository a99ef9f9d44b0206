// Stand-in for the Firebase transport event store's row function.
package app.eventstore;

public interface StoreFunction {
    Object apply(Object value);
}

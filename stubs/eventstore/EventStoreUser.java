// Stand-in for the Firebase transport store function applied to a database or cursor.
package eventstore;

public interface EventStoreUser {
    Object apply(Object value);
}

// Stand-in for a Firebase callback interface that the store and fetch functions also fill.
package contracts;

public interface TaskContract {
}

// Stand-in for the custom tabs callback binder.
package callback;

public interface Callback {
}

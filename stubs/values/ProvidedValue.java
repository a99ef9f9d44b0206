// Stand-in for a library's provided value.
package values;

public final class ProvidedValue {
}

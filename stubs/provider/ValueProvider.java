// Stand-in for a library's provider of a value.
package provider;

import values.ProvidedValue;

public interface ValueProvider {
    ProvidedValue provide();
}

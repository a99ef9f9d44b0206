// Stands for kotlin.comparisons' compareValues under another name.
package app.ui;

import kotlin.comparisons.ComparisonsKt;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int compareInts(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}

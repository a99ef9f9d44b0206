// Stands for iText's RandomAccessFileOrArray over a byte source.
package app.pdf;

import app.io.ArraySource;

public final class RandomAccessBuffer {
    public final ArraySource source;

    public RandomAccessBuffer(ArraySource source) {
        this.source = source;
    }
}

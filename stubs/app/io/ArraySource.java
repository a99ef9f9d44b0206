// Stands for iText's ArrayRandomAccessSource.
package app.io;

public final class ArraySource {
    public final byte[] bytes;

    public ArraySource(byte[] bytes) {
        this.bytes = bytes;
    }
}

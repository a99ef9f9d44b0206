// Stands for iText's PRTokeniser, reading from a RandomAccessFileOrArray.
package app.pdf;

public final class Tokenizer {
    public final RandomAccessBuffer buffer;

    public Tokenizer(RandomAccessBuffer buffer) {
        this.buffer = buffer;
    }
}

// Stand-in for an obfuscated iText byte-array source.
package lc;

public class a_2 {
    public final byte[] bytes;

    public a_2(byte[] bytes) {
        this.bytes = bytes;
    }
}

// Stand-in for okio's ByteString (an immutable byte sequence) under the names SegmentedByteString overrides; c() gives the bytes as UTF-8 text, g() a lower-case ASCII copy, h() lower-case hex.
package bytes;

import java.util.Arrays;

/**
 * toString always gives the full hex form, where okio shows [size=0] when empty, the text when the
 * bytes read as text, and only a prefix past 64 bytes.
 */
public class ByteString {
    final byte[] data;
    transient int hashCode;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    public String c() {
        return new String(data, Util.UTF_8);
    }

    public ByteString g() {
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] += 'a' - 'A';
            }
        }
        return new ByteString(lower);
    }

    public String h() {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= data.length - byteCount && otherOffset >= 0
                && otherOffset <= other.length - byteCount
                && Arrays.equals(data, offset, offset + byteCount, other, otherOffset, otherOffset + byteCount);
    }

    /** Whether the first byteCount bytes equal those of other. */
    public boolean e(ByteString other, int byteCount) {
        return other.rangeEquals(0, data, 0, byteCount);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteString && ((ByteString) other).size() == size()
                && ((ByteString) other).rangeEquals(0, data, 0, size());
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = Arrays.hashCode(data);
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "[hex=" + h() + "]";
    }
}

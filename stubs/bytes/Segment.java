// Stand-in for okio's Segment: a piece of a Buffer, its readable bytes being data[pos, limit).
package bytes;

public final class Segment {
    public byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
}

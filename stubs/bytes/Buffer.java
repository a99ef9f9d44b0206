// Stand-in for okio's Buffer: a chain of segments from head holding size bytes.
package bytes;

public final class Buffer {
    public Segment head;
    public long size;
}

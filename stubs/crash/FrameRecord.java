// Stand-in for the Firebase Crashlytics report stack frame.
package crash;

public final class FrameRecord {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    /**
     * This constructor checks nothing, unlike Crashlytics' AutoValue builder, which rejects
     * missing required properties.
     */
    public FrameRecord(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}

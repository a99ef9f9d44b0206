// Stands for the AdMob request record (obfuscated as mk in the SDK; that name is a kotlin bridge here).
package adgraph;

public final class mk {
    public final Object extras;

    public mk(Object extras) {
        this.extras = extras;
    }
}

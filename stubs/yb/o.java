// Stand-in for an obfuscated PDF library's indirect reference: the object's number in document h and its state.
package yb;

public final class o {
    public final l h;
    public final int number;
    k_2 object;
    boolean flushed;
    boolean modified;
    boolean keep;

    o(l document, int number, k_2 object) {
        this.h = document;
        this.number = number;
        this.object = object;
    }
}

// Stand-in for an obfuscated PDF library's object wrapper: a_5 is the wrapped dictionary.
package yb;

public abstract class w_2 {
    public u a_5;

    public w_2(k_2 object) {
        a_5 = object;
    }

    /** Fails unless the dictionary has been added to a document. */
    public static void a(k_2 dictionary) {
        if (dictionary.a == null) {
            throw new IllegalArgumentException("The object must be added to a document first");
        }
    }

    /** Keeps the wrapped object in its document when it is flushed. */
    public void e() {
        o reference = ((k_2) a_5).a;
        if (reference != null) {
            reference.keep = true;
        }
    }

    /** Marks the wrapped object as modified. */
    public void f() {
        o reference = ((k_2) a_5).a;
        if (reference != null) {
            reference.modified = true;
        }
    }

    /** Whether the wrapped object has been flushed. */
    public boolean c() {
        o reference = ((k_2) a_5).a;
        return reference != null && reference.flushed;
    }
}

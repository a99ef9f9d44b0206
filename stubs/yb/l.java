// Stand-in for an obfuscated PDF library's document: catalog e, the next structure key o, and its indirect objects by number.
package yb;

import java.util.ArrayList;
import java.util.List;

public class l {
    public final i_2 e = new i_2(this);
    public int o;
    private final List<o> objects = new ArrayList<>();

    /** Brings pending work up to date; the stand-in writes nothing out, so none is pending. */
    public void b() {
    }

    /** The page numbered from 1. */
    public y_2 i(int pageNumber) {
        return e.b.a.get(pageNumber - 1);
    }

    o add(k_2 object) {
        o reference = new o(this, objects.size() + 1, object);
        objects.add(reference);
        return reference;
    }
}

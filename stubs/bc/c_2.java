// Stand-in for an obfuscated PDF library's parent-tree builder of structure root a: b collects the parent-tree entries, c holds each page's pending marked content, d and e the slots kept for pages and form XObjects.
package bc;

import java.util.HashMap;
import java.util.Map;

import yb.f_2;
import yb.k_2;
import yb.l;
import yb.q;
import yb.s;
import yb.t;
import yb.u;
import yb.y_2;

public class c_2 {
    public final j_2 a;
    public final s b;
    public final HashMap c = new HashMap<>();
    public final HashMap d = new HashMap<>();
    public final HashMap e = new HashMap<>();

    public c_2(j_2 root) {
        a = root;
        b = new s(root.b.e);
    }

    /** The page's parent-tree slot: its StructParents, given the document's next key when it has none. */
    public static int a(y_2 page) {
        k_2 dictionary = (k_2) page.a_5;
        u slot = dictionary.C(q.StructParents, true);
        if (slot instanceof t) {
            return ((t) slot).intValue();
        }
        l document = dictionary.a.h;
        int key = document.o++;
        dictionary.N(q.StructParents, new t(key));
        return key;
    }

    /**
     * Stores under slot the parents of the marked content references, in id order. Returns whether
     * there were any.
     */
    public boolean b(Map references, int slot) {
        if (references.isEmpty()) {
            return false;
        }
        f_2 parents = new f_2();
        for (Object reference : references.values()) {
            parents.B(((d_2) reference).b.a_5);
        }
        b.b.put(slot, parents);
        return true;
    }
}

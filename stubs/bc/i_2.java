// Stand-in for an obfuscated PDF library's structure element: a wrapped dictionary with a structure type.
package bc;

import java.util.ArrayList;
import java.util.List;

import yb.f_2;
import yb.k_2;
import yb.q;
import yb.u;
import yb.w_2;

public class i_2 extends w_2 implements a_2 {

    public i_2(k_2 dictionary) {
        super(dictionary);
    }

    /** Whether the dictionary is a structure element, that is, names its structure type. */
    public static boolean k(k_2 dictionary) {
        return dictionary.C(q.S, true) != null;
    }

    @Override
    public List b() {
        ArrayList kids = new ArrayList<>();
        u kid = ((k_2) a_5).C(q.L0, true);
        if (kid != null && kid.l()) {
            f_2 array = (f_2) kid;
            for (int index = 0; index < array.size(); index++) {
                j_2.k(array.C(index, true), kids);
            }
        } else if (kid != null) {
            j_2.k(kid, kids);
        }
        return kids;
    }

    @Override
    public boolean d() {
        return false;
    }

    public void h() {
        a_5.f(false);
    }
}

// Stand-in for an obfuscated PDF library's number tree: the entries b by number, in the document of catalog a.
package yb;

import java.util.HashMap;

public class s {
    public final i_2 a;
    public final HashMap b = new HashMap<>();

    public s(i_2 catalog) {
        a = catalog;
    }
}

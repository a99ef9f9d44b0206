// Stand-in for an obfuscated PDF library's structure-tree node: b() gives its kids, d() whether it is the root.
package bc;

import java.util.List;

public interface a_2 {
    List b();

    boolean d();
}

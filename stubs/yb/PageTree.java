// Stand-in for an obfuscated PDF library's page tree: a holds the document's pages in order.
package yb;

import java.util.ArrayList;
import java.util.List;

public final class PageTree {
    public final List<y_2> a = new ArrayList<>();
}

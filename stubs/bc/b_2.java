// Stand-in for an obfuscated PDF library's marked content of one page: a the object references by structure key, b the page's marked-content references by id, c those of each form XObject.
package bc;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class b_2 {
    public final Map a = new HashMap<>();
    public final Map b = new TreeMap<>();
    public final Map c = new HashMap<>();
}

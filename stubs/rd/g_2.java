// Stands for kotlin.collections.CollectionsKt under an obfuscated name (h0 toMutableList, g0 toList).
package rd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    public static ArrayList h0(Collection items) {
        return new ArrayList(items);
    }

    public static List g0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}

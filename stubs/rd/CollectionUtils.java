// Stands for kotlin.collections' toList under a readable name.
package rd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }
}

// Stands for kotlin.collections helpers (m setOf, o getOrNull) and kotlinx's undelivered-element call (e) under an obfuscated name.
package q9;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class y0_2 {
    private y0_2() {
    }

    public static Set m(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Object o(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static kotlinx.coroutines.internal.v_2 e(zd.l onUndeliveredElement, Object element, kotlinx.coroutines.internal.v_2 undeliveredException) {
        try {
            onUndeliveredElement.d(element);
        } catch (Throwable ex) {
            if (undeliveredException != null && undeliveredException.getCause() != ex) {
                undeliveredException.addSuppressed(ex);
            } else {
                return new kotlinx.coroutines.internal.v_2("Exception in undelivered element handler for " + element, ex);
            }
        }
        return undeliveredException;
    }
}

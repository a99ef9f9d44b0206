// Stands for kotlin.collections.EmptyList under an obfuscated name.
package rd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    public static final List a_5 = CollectionsKt.emptyList();

    private i_2() {
    }
}

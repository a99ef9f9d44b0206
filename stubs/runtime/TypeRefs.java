// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a readable name.
package runtime;

import kotlin.reflect.KClass;

public final class TypeRefs {
    private TypeRefs() {
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}

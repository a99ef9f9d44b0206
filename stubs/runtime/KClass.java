// Stands for a class reference made without Kotlin reflection (kotlin.jvm.internal.ClassBasedDeclarationContainer).
package runtime;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public interface KClass extends ClassBasedDeclarationContainer {
    @Override
    default Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }
}

/*
 * Base for references to a callable, holding its receiver, declaring class, name and signature.
 * getContainer builds a new container on each call: null when no class was given, a
 * ClassWithoutReflection wrapper when withoutReflection is set, otherwise the KClass from
 * Reflection.
 */
package runtime;

import app.source.KCallable;

import java.io.Serializable;

import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference
implements KCallable,
Serializable {
    /**
     * Transient, so it is left out of serialization and is null after deserializing.
     */
    public transient KCallable reflected;
    public final Object owner;
    public final Class containerClass;
    public final String name;
    public final String signature;
    public final boolean withoutReflection;

    public CallableReference(Object owner, Class containerClass, String name, String signature, boolean withoutReflection) {
        this.owner = owner;
        this.containerClass = containerClass;
        this.name = name;
        this.signature = signature;
        this.withoutReflection = withoutReflection;
    }

    public final KDeclarationContainer getContainer() {
        Class containerClass = this.containerClass;
        KDeclarationContainer container;
        if (containerClass == null) {
            container = null;
        } else if (withoutReflection) {
            container = new ClassWithoutReflection(containerClass);
        } else {
            container = Reflection.getKClass(containerClass);
        }
        return container;
    }
}

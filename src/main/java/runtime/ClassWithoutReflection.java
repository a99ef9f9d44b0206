/*
 * Acts as a KClass for a plain Java class when Kotlin reflection is not used; equality and hashing
 * follow the wrapped class, and toString adds a note that reflection is unavailable.
 */
package runtime;

import com.google.android.gms.internal.measurement.u1_2;

public final class ClassWithoutReflection
implements KClass {
    public final Class jClass;

    public ClassWithoutReflection(Class clazz) {
        u1_2.m(clazz, 
                "jClass");
        this.jClass = clazz;
    }

    /**
     * Equal only to another wrapper over the same Class; any other object, even a KClass for that
     * class, is never equal.
     */
    public boolean equals(Object object) {
        if (object instanceof ClassWithoutReflection) {
            object = ((ClassWithoutReflection)object).jClass;
            boolean same = u1_2.d(this.jClass, object);
            if (same) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    /**
     * Uses the wrapped class's hash, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.jClass.toString());
        stringBuilder.append(" (Kotlin reflection is not available)");
        return stringBuilder.toString();
    }
}

// Stands for kotlin.internal.PlatformImplementations: addSuppressed where the platform has it.
package platform;

import java.lang.reflect.Method;

public class ThrowableStrategy {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            method.invoke(cause, exception);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}

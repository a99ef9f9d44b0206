// Stand-in for Firebase components' Component under its renamed name (Firebase is not in the build): the interfaces it provides, its kind (0 single value) and its dependencies.
package components;

import java.util.Set;

public final class ClickListener {
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int type;

    public ClickListener(Set providedInterfaces, Set dependencies, int type) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
    }
}

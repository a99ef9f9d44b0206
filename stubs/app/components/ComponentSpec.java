// Stands for Firebase's Component: a named factory with its interfaces, dependencies and events.
package app.components;

import java.util.Set;

public final class ComponentSpec {
    public final String name;
    public final Set<?> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set<?> publishedEvents;

    public ComponentSpec(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation, int type,
            Object factory, Set<?> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}

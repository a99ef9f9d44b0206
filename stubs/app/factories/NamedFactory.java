// Stands for Firebase's ComponentFactory wrapper that keeps the component and its name.
package app.factories;

import app.components.ComponentSpec;

public final class NamedFactory {
    public final int kind;
    public final ComponentSpec component;
    public final String name;

    public NamedFactory(int kind, ComponentSpec component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}

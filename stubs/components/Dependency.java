// Stand-in for Firebase components' Dependency (Firebase is not in the build).
package components;

public final class Dependency {
    public final Class type;
    public final int cardinality;
    public final int injectionMode;

    public Dependency(Class type, int cardinality, int injectionMode) {
        this.type = type;
        this.cardinality = cardinality;
        this.injectionMode = injectionMode;
    }
}

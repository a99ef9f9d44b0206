// Stand-in for Firebase components' dependency-graph key: a class and whether it names a set.
package components;

public final class DependencyKey {
    public final Class type;
    public final boolean isSet;

    public DependencyKey(Class type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencyKey && ((DependencyKey) other).type.equals(type) && ((DependencyKey) other).isSet == isSet;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (isSet ? 1 : 0);
    }
}

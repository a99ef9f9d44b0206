// Stand-in for Firebase components' ComponentFactory (Firebase is not in the build).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}

// Stand-in for the Play services feature flags a component is guarded by.
package core;

public enum Flags {
    DEFAULT
}

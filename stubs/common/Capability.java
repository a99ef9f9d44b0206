// Stand-in for a Play services feature: its name and version.
package common;

public final class Capability {
    public final String name;
    public final long version;

    public Capability(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + "(" + version + ")";
    }
}

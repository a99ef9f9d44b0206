// Stand-in for a Firebase component source.
package sources;

public interface Source {
}

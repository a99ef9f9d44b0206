// Stand-in for the Firebase transport event writer.
package sync;

public interface EventWriter {
}

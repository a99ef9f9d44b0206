// Stand-in for the Play services Task returned by a success continuation.
package tasks;

public interface Outcome {
}

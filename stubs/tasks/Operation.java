// Stand-in for the Play services Task handed to a completion listener.
package tasks;

public interface Operation {
}

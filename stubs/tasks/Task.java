// Stand-in for the Play services Task as a continuation sees it: the same task the review checks see.
package tasks;

public interface Task extends AdResponseTask {
}

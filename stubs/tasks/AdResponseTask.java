// Stand-in for the Play services Task as the review and duplicate checks see it.
package tasks;

public interface AdResponseTask {
    boolean isSuccessful();

    Object getResult();
}

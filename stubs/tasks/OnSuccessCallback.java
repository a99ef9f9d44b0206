// Stand-in for the Play services success listener and continuation of the review and duplicate checks.
package tasks;

public interface OnSuccessCallback {
    void launchReview(AdResponseTask task);

    Object checkDuplicate(AdResponseTask task);
}

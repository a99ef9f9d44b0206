// Stand-in for the Play in-app ReviewInfo.
package review;

public abstract class ReviewData {
}

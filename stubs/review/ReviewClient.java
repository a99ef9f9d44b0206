// Stand-in for the Play in-app ReviewManager.
package review;

public interface ReviewClient {
}

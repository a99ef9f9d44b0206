// Stand-in for the Play Core review-service callback interface.
package base;

public interface BaseCallback {
}

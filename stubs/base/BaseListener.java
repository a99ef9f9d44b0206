// Stand-in for the Play Core review-service listener interface.
package base;

public interface BaseListener {
}

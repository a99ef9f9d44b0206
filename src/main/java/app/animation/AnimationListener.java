package app.animation;

/**
 * Failure listener of an animation load; it gets the error.
 */
public interface AnimationListener {
    default void onResult(Object result) {
    }
}

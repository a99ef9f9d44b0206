// Stands for Lottie's LottieResult: a value or the exception that replaced it.
package app.animation;

public final class AnimationResult {
    public final Object value;
    public final Throwable exception;

    public AnimationResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}

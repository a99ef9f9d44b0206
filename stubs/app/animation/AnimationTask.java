// Stands for Lottie's LottieTask: its result and the listeners told of it.
package app.animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationTask {
    public volatile AnimationResult result;
    public final Set<AnimationListener> successListeners = new LinkedHashSet<>();
    public final Set<AnimationListener> failureListeners = new LinkedHashSet<>();

    public synchronized void notifySuccessListeners(Object value) {
        for (AnimationListener listener : new java.util.ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }
}

// Stands for Lottie's LottieCompositionFactory and its cache of running tasks.
package app.animation;

import java.util.HashMap;

public final class CompositionLoader {
    public static final HashMap<String, AnimationTask> taskCache = new HashMap<>();

    private CompositionLoader() {
    }
}

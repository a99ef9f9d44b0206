package elvibex.filereader.office.pdf.word;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** What a device gives every run and Robolectric carries over from the previous test. */
final class TestHost {

    private TestHost() {
    }

    /**
     * A device has one Application per process, so the lifecycle library keeps its view-model
     * factory for the first one; each test has a new Application, so that factory is dropped.
     * Environment.isExternalStorageManager() reads the first external dir, which a device has.
     * FileProvider keeps the roots it resolved for the first test's folders, so they are dropped.
     * Android creates the manifest's providers when the process starts; Robolectric only on first
     * use, so the startup provider (which initializes billing) is created here.
     */
    static void reset() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowEnvironment.addExternalDir("emulated");
        Robolectric.setupContentProvider(InitializationProvider.class, "elvibex.filereader.office.pdf.word.androidx-startup");
    }

    /** Runs the main looper 100 ms forward. */
    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper forward, with real time for background threads, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }
}

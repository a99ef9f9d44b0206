package elvibex.filereader.office.pdf.word;

import androidx.lifecycle.ViewModelProvider;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** What a device gives every run and Robolectric carries over from the previous test. */
final class TestHost {

    private TestHost() {
    }

    /**
     * A device has one Application per process, so the lifecycle library keeps its view-model
     * factory for the first one; each test has a new Application, so that factory is dropped.
     * Environment.isExternalStorageManager() reads the first external dir, which a device has.
     * Android creates the manifest's providers when the process starts; Robolectric only on first
     * use, so the startup provider (which initializes billing) is created here.
     */
    static void reset() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowEnvironment.addExternalDir("emulated");
        Robolectric.setupContentProvider(InitializationProvider.class, "elvibex.filereader.office.pdf.word.androidx-startup");
    }
}

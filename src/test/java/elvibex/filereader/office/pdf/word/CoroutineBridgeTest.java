package elvibex.filereader.office.pdf.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import pdf.NotifyListCoroutine;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoroutineBridgeTest {

    @Test
    public void scanResultCoroutineDeliversListOnMainDispatcher() {
        ArrayList files = new ArrayList(Collections.singletonList("/storage/emulated/0/a.pdf"));
        AtomicReference<Object> delivered = new AtomicReference<>();
        functions.AdListener callback = new functions.AdListener() {
            @Override
            public Object invoke(Object value) {
                delivered.set(value);
                return kotlin.Unit.INSTANCE;
            }
        };

        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new NotifyListCoroutine(callback, files, null));
        assertNull(delivered.get());
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(files, delivered.get());
        assertEquals(true, job.isCompleted());
    }
}

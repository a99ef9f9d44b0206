// Transformations.switchMap under a readable name, giving a d0_2 LiveData.
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.d0_2;

import kotlin.jvm.functions.Function1;

public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static d0_2 switchMap(LiveData source, Function1 transform) {
        return new d0_2(Transformations.switchMap(source, transform));
    }
}

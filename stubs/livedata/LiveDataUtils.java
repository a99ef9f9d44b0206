// Transformations.switchMap under a readable name, giving an f0_2 (MediatorLiveData) that follows the switched source.
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.f0_2;

import kotlin.jvm.functions.Function1;

public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static f0_2 switchMap(LiveData source, Function1 transform) {
        f0_2 result = new f0_2();
        result.addSource(Transformations.switchMap(source, transform), result::setValue);
        return result;
    }
}

// Stands for Dagger's DaggerCollections.presizedList under this name.
package app.task;

import java.util.ArrayList;
import java.util.List;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static <T> List<T> presizedList(int size) {
        return new ArrayList<>(size);
    }
}

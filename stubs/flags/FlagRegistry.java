// Stand-in for the measurement library's flag registry (analytics is not rebuilt): no flags are registered.
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> flags = new ArrayList<>();

    private FlagRegistry() {
    }
}

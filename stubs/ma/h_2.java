// Stands for Firebase Remote Config's personalization logger: its analytics connector provider and the choice logged per key.
package ma;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Holder a = new Holder();

    public static final class Holder {
        public Object b;
        public final Map<Object, Object> c = new HashMap<>();
    }
}

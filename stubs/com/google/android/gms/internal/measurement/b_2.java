// Stand-in for a Firebase Analytics event as its rules see it: name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 implements Cloneable {
    public final String a_5;
    public final long timestampMillis;
    public final Map<String, Object> params;

    public b_2(String name, long timestampMillis, Map<String, Object> params) {
        this.a_5 = name;
        this.timestampMillis = timestampMillis;
        this.params = params;
    }

    @Override
    public b_2 clone() {
        return new b_2(a_5, timestampMillis, new HashMap<>(params));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return a_5.equals(other.a_5) && timestampMillis == other.timestampMillis && params.equals(other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a_5, timestampMillis, params);
    }
}

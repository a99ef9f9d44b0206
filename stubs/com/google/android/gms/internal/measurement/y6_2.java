// Plain stand-in for the measurement library's flags (analytics is not rebuilt): v is a flag at its default 0.
package com.google.android.gms.internal.measurement;

public final class y6_2 {
    public static final Flag v = new Flag(0L);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}

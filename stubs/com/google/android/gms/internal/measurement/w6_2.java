// Plain stand-in for the measurement library's flag supplier (analytics is not rebuilt): b gives the flags, i() their holder.
package com.google.android.gms.internal.measurement;

public final class w6_2 {
    public static final w6_2 b = new w6_2();

    public Object i() {
        return new y6_2();
    }
}

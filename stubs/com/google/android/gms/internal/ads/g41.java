// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): parses a serialized key.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o3;

public interface g41 {
    o3 j(m41 serialization);
}

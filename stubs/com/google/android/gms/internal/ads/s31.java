// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): makes a cipher from a key.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o3;

import java.security.GeneralSecurityException;

public interface s31 {
    Object r(o3 key) throws GeneralSecurityException;
}

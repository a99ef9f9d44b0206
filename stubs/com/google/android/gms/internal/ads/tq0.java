// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): scores a media codec.
package com.google.android.gms.internal.ads;

public interface tq0 {
    int a(Object codecInfo);
}

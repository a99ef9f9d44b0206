// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a listener for ad events.
package com.google.android.gms.internal.ads;

public interface mz {
    void q(j8_2 event);
}

// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a message sink for an object.
package com.google.android.gms.internal.ads;

public interface e_2 {
    void g(Object obj, w2_2 messageHandler);
}

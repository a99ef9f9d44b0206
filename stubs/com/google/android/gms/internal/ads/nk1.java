// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a listener handed an ad load's error.
package com.google.android.gms.internal.ads;

public interface nk1 {
    void a_7(Object listener);
}

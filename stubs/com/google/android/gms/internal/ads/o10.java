// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): an ad load listener.
package com.google.android.gms.internal.ads;

import aderror.LoadError;

public class o10 {
    public LoadError error;

    public void Y(LoadError error) {
        this.error = error;
    }
}

// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): a protobuf that can't be parsed.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ga1 extends IOException {
    public ga1(String message) {
        super(message);
    }
}

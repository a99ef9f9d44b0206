// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the protobuf extension registry.
package com.google.android.gms.internal.ads;

public final class m91 {
    public static m91 b = new m91();
}

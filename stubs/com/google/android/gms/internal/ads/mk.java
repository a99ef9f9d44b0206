// Bridge for the kotlin ContinuationInterceptor key, under its obfuscated name.
package com.google.android.gms.internal.ads;

import kotlin.coroutines.ContinuationInterceptor;

public final class mk {
    public static final ContinuationInterceptor.Key s = ContinuationInterceptor.Key;

    private mk() {
    }
}

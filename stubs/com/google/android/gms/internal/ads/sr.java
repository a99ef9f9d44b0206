// Stand-in for the AdMob shared configuration value read while sizing a banner.
package com.google.android.gms.internal.ads;

import util.ConfigValue;

public final class sr {
    public static ConfigValue b;

    private sr() {
    }
}

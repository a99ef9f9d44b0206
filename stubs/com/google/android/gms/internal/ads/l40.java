// Stands for an AdMob internal of its signal-collection graph: MapProviderFactory.Builder, keyed providers gathered into one provider.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class l40 {
    public final Map<Object, le1> providers;

    public l40(int size) {
        this.providers = new LinkedHashMap<>(size);
    }

    public void Q(Object key, le1 provider) {
        providers.put(key, provider);
    }

    public le1 l1() {
        return new um0(providers, 0);
    }
}

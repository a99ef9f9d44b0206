// Stands for an AdMob internal of its signal-collection graph: SetFactory, over individual and collection providers.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ie1 implements le1 {
    public static final int c = 0;

    public final List<?> individualProviders;
    public final List<?> collectionProviders;

    public ie1(List<?> individualProviders, List<?> collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }
}

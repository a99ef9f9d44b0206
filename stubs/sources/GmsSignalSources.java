// Stands for the AdMob graph's GMS-signals spec and factory kept under this name.
package sources;

import com.google.android.gms.internal.ads.le1;

public final class GmsSignalSources {
    public static final Object gmsSpec = new Object();
    public static final le1 gmsFactory = new le1() {
    };

    private GmsSignalSources() {
    }
}

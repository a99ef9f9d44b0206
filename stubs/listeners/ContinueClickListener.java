// Stands for the AdMob graph's token spec and factory kept under this name.
package listeners;

import com.google.android.gms.internal.ads.le1;

public final class ContinueClickListener {
    public static final Object tokenSpec = new Object();
    public static final le1 tokenFactory = new le1() {
    };

    private ContinueClickListener() {
    }
}

// Stands for the AdMob graph's build-URL spec and factory kept under this name.
package reporting;

import com.google.android.gms.internal.ads.le1;

public final class ErrorReporter {
    public static final Object buildUrlSpec = new Object();
    public static final le1 buildUrlFactory = new le1() {
    };

    private ErrorReporter() {
    }
}

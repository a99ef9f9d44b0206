// Stands for the AdMob graph's context and pre-process specs kept under this name.
package logging;

import com.google.android.gms.internal.ads.ca0;

public final class FileExtensionUtils {
    public static final ca0 contextSpec = new ca0(0);
    public static final Object preProcessSpec = new Object();

    private FileExtensionUtils() {
    }
}

// Stand-in for the Play services default availability: this host has no Play services, so every version is missing.
package common;

import android.content.Context;

public final class DefaultAvailability implements Availability {
    public static final DefaultAvailability INSTANCE = new DefaultAvailability();
    public static final int SERVICE_MISSING = 1;

    @Override
    public int resolve(Context context, int minVersion) {
        return SERVICE_MISSING;
    }
}

// Stand-in for the Play services availability lookup: the result code for a client's minimum version.
package common;

import android.content.Context;

public interface Availability {
    int resolve(Context context, int minVersion);
}

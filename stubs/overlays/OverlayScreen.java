// Stands for the ad SDK's overlay screen and the activity it is shown in.
package overlays;

import android.app.Activity;

public class OverlayScreen {
    public Activity activity;
}

// Stand-in for the Play in-app ReviewManager implementation and the handler it answers on.
package playcore;

import android.os.Handler;

public class ReviewHost {
    public final Handler handler;

    public ReviewHost(Handler handler) {
        this.handler = handler;
    }
}

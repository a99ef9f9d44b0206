/*
 * Holds a host activity and an index so that it can be registered as an animation, file-list and
 * file-item listener. It declares no members beyond these two fields, so its behaviour on each
 * callback comes from those interfaces.
 */
package app.click;

import app.animation.AnimationListener;
import app.filelist.FileItemListener;
import app.filelist.FileListListener;
import app.host.HostActivity;

public final class ListenerAdapter implements AnimationListener, FileListListener, FileItemListener {
    public final int index;
    public final HostActivity listener;

    public ListenerAdapter(HostActivity listener, int index) {
        this.index = index;
        this.listener = listener;
    }
}

// Hides the ad views of a screen when it runs.
package tasks;

import app.click.FrameLayoutHider;

public final class HiderRunnable implements Runnable {
    public final int kind;
    public final FrameLayoutHider hider;

    public HiderRunnable(int kind, FrameLayoutHider hider) {
        this.kind = kind;
        this.hider = hider;
    }

    @Override
    public void run() {
        hider.hideViews("");
    }
}

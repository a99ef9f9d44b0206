package app.pdf.split;

/**
 * Every mode sets the flag to true. The mode only tells the call sites apart.
 */
public final class FlagSetterTask implements Runnable {
    public final int mode;
    public final ae.k_2 flagHolder;

    public /* synthetic */ FlagSetterTask(ae.k_2 flagHolder, int mode) {
        this.mode = mode;
        this.flagHolder = flagHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.flagHolder.a = true;
                return;
            case 1:
                this.flagHolder.a = true;
                return;
            default:
                this.flagHolder.a = true;
                return;
        }
    }
}

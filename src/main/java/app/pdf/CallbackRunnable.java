package app.pdf;

import listeners.BooleanCallback;

/**
 * Reports the password check result: kind 0 passes true, any other kind passes false.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final BooleanCallback $listener;

    public CallbackRunnable(BooleanCallback booleanCallback, int kind) {
        this.kind = kind;
        this.$listener = booleanCallback;
    }

    @Override
    public final void run() {
        // Any kind other than 0, including negative values, reports false.
        switch (this.kind) {
            case 0:
                this.$listener.myCallBack(true);
                return;
            default:
                this.$listener.myCallBack(false);
                return;
        }
    }
}

/*
 * Timer task that calls tick on its ProgressTicker every time the Timer fires it, on the timer's
 * own thread.
 */
package app.pdf;

import java.util.TimerTask;

import progress.ProgressTicker;

public final class TickerTask extends TimerTask {
    public final ProgressTicker ticker;

    public TickerTask(ProgressTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public void run() {
        ticker.tick();
    }
}

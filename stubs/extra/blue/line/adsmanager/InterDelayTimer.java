// Stand-in for the ad module's interstitial delay timer: only the "delay spent" flag it keeps.
package extra.blue.line.adsmanager;

public final class InterDelayTimer {
    public static final InterDelayTimer INSTANCE = new InterDelayTimer();

    public boolean delaySpent;

    private InterDelayTimer() {
    }

    public void isDelaySpent(Boolean spent) {
        delaySpent = spent;
    }
}

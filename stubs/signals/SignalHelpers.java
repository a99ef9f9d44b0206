// Stands for the AdMob graph's signal spec kept under this name.
package signals;

public final class SignalHelpers {
    public static final Object signalSpec = new Object();

    private SignalHelpers() {
    }
}

// Stand-in for the AdMob collector that passes the first ad signal on.
package adsignals;

import com.google.android.gms.internal.ads.s01;

import java.util.ArrayList;
import java.util.List;

public final class AdSignalCollector {
    public final ResultSink resultSink = new ResultSink();

    public static final class ResultSink {
        public final List<s01> signals = new ArrayList<>();

        public void deliver(s01 signal) {
            signals.add(signal);
        }
    }
}

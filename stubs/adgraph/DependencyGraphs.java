// Stands for the AdMob graph's empty keys that ads.AdComponents reads from the library copy graph.DependencyGraphs.
package adgraph;

import com.google.android.gms.internal.ads.le1;

public final class DependencyGraphs {
    public static final Object emptyKeyB = new Object();
    public static final le1 emptyKeyC = new le1() {
    };

    private DependencyGraphs() {
    }
}

// Stand-in for Firebase components' dependency-graph node under its renamed name: a component and its edges.
package components;

import java.util.HashSet;
import java.util.Set;

public final class PriceFormatter {
    public final ClickListener component;
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public PriceFormatter(ClickListener component) {
        this.component = component;
    }
}

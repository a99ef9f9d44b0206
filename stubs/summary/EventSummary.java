// Stand-in for the Firebase transport metrics being collected.
package summary;

import java.util.ArrayList;
import java.util.List;

public final class EventSummary {
    public final List<Object> sources = new ArrayList<>();
    public Object timeWindow;
    public Object limits;
    public Object label;
}

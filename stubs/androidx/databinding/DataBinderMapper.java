// Stand-in for the data-binding runtime's DataBinderMapper (its AAR is not served): a module's mapper lists the mappers of its dependencies.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }
}

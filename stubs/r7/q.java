// Stand-in for the Play Core Task: its result or failure and the listeners added to it.
package r7;

import java.util.ArrayList;
import java.util.List;

public final class q {
    public Object result;
    public Exception exception;
    public final List<Object> listeners = new ArrayList<>();

    public q l(Object listener) {
        listeners.add(listener);
        return this;
    }
}

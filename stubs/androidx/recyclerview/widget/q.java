// DiffUtil's DiffResult under its obfuscated name: a diagonals, b/c old and new item flags, d the callback, e/f old and new sizes, g detect moves.
package androidx.recyclerview.widget;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class q {
    public List a;
    public int[] b;
    public int[] c;
    public PayloadSource d;
    public int e;
    public int f;
    public boolean g;

    /** Takes the postponed update at this position out of the list and shifts the ones after it. */
    public static r b(int position, Collection<r> updates, boolean removal) {
        r found = null;
        Iterator<r> iterator = updates.iterator();
        while (iterator.hasNext()) {
            r update = iterator.next();
            if (update.a == position && update.c == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            r update = iterator.next();
            update.b += removal ? -1 : 1;
        }
        return found;
    }

    /** DiffUtil.Callback as the result uses it: g the change payload. */
    public abstract static class PayloadSource {
        public abstract Object g(int oldPosition, int newPosition);
    }
}

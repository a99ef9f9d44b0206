/*
 * Mutable boolean holder, shared by reference so changes are seen everywhere.
 */
package runtime;

import java.io.Serializable;

public final class BooleanRef
implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

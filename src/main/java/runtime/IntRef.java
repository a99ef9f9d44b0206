/*
 * Mutable int holder, shared by reference so changes are seen everywhere.
 */
package runtime;

import java.io.Serializable;

public final class IntRef
implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

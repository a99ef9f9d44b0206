/*
 * Mutable float holder, shared by reference so changes are seen everywhere.
 */
package runtime;

import java.io.Serializable;

public final class FloatRef
implements Serializable {
    public float value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

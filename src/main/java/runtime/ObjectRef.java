/*
 * Mutable object holder shared by reference; a null value prints as "null".
 */
package runtime;

import java.io.Serializable;

public final class ObjectRef
implements Serializable {
    public Object value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

// androidx.arch.core.util.Function as Room's auto-closing helper uses it, under a readable name.
package app.database;

import androidx.arch.core.util.Function;

public interface DatabaseFunction extends Function<Object, Object> {
}

// Stand-in for a Firebase Analytics rule: applied to the rule context and its arguments, it gives a value.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface m {
    n a(Object context, List<?> args);
}

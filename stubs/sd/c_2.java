// Stands for the fold step of kotlin.coroutines.CombinedContext.toString.
package sd;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    public static final Function2<String, CoroutineContext.Element, String> c =
            (acc, element) -> acc.isEmpty() ? element.toString() : acc + ", " + element;

    private c_2() {
    }
}

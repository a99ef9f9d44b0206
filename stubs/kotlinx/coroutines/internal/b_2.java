// Stands for kotlinx's ContextScope: a CoroutineScope over a given context.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class b_2 implements scopes.WorkScope {
    private final CoroutineContext context;

    public b_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}

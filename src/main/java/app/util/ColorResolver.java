/*
 * Returns the owner's lifecycle-bound coroutine scope, whose coroutines are cancelled when that
 * owner is destroyed.
 */
package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes of screens.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static CoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

// Stands for Firebase's Deferred.DeferredHandler.
package app.providers;

import app.common.ValueProvider;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}

// Stands for Firebase's OptionalProvider: a provider set once later, with the handler waiting for it.
package app.components;

import app.common.ValueProvider;
import app.providers.ProviderHandler;

public final class DeferredHolder {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;

    public ProviderHandler handler;
    public volatile ValueProvider provider = EMPTY_PROVIDER;
}

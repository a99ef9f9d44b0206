// Stands for Firebase's LazySet: providers queue until the values are first read.
package app.components;

import app.common.ValueProvider;

import java.util.HashSet;
import java.util.Set;

public final class LazyCollection {
    public volatile Set<Object> values;
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
}

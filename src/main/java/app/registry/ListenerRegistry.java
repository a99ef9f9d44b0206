package app.registry;

import java.util.HashSet;

/**
 * Shared registry holding a set of listeners.
 */
public final class ListenerRegistry {

    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    /**
     * Plain HashSet shared through INSTANCE; HashSet is not synchronized.
     */
    public final HashSet listeners = new HashSet();
}

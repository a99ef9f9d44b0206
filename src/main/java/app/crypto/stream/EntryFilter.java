/*
 * Selector that matches only KeyedReader content; all instances are equal and share hash 3, so as
 * a map key in GroupedList every KeyedReader falls into one group.
 */
package app.crypto.stream;

import app.codec.SerializableContent;

public final class EntryFilter extends Selector {
    @Override
    public final Object clone() {
        return new EntryFilter();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EntryFilter;
    }

    @Override
    public final int hashCode() {
        return 3;
    }

    @Override
    public final boolean accepts(SerializableContent content) {
        return (Object) content instanceof KeyedReader;
    }
}

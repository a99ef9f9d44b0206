/*
 * Groups StreamReaders by their filter and keeps the original order in a separate list. Iteration
 * runs over a fresh copy of that list.
 */
package app.crypto.stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class GroupedList implements Iterable {
    public final HashMap groups = new HashMap();
    public final ArrayList items;

    public GroupedList(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StreamReader streamReader = (StreamReader) it.next();
            Selector selector = streamReader.filter;
            // Grouping relies on the filter's equals and hashCode: three KeyedReaders, each with
            // its own EntryFilter, end up in a single group of three.
            ArrayList group = (ArrayList) this.groups.get(selector);
            if (group == null) {
                group = new ArrayList(1);
                this.groups.put(selector, group);
            }
            group.add(streamReader);
        }
        // Copied, so later changes to the caller's list do not alter items.
        this.items = new ArrayList(arrayList);
    }

    @Override
    public final Iterator iterator() {
        // A fresh copy per call means changes to items do not disturb an iteration already under
        // way.
        return new ArrayList(this.items).iterator();
    }
}

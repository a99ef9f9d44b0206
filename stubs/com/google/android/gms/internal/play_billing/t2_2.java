// Stand-in for the Play Billing library's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class t2_2 extends AbstractList<Object> {
    public static final r2_2 b = new r2_2();

    private final List<Object> items;

    t2_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static t2_2 n(Collection<?> items) {
        return new t2_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

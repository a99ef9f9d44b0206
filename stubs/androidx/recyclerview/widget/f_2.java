// AsyncListDiffer under its obfuscated name: f the current list, b submitList.
package androidx.recyclerview.widget;

import java.util.List;

public final class f_2 extends AsyncListDiffer<Object> {
    public List f;

    public f_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        super(adapter, callback);
        f = getCurrentList();
        addListListener((previous, current) -> f = current);
    }

    public final void b(List list, Runnable commitCallback) {
        submitList(list, commitCallback);
    }
}

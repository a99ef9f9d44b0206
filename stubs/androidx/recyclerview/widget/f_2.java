// AsyncListDiffer under its obfuscated name: f the current list, b submitList; e, g, a_5 and a(commitCallback) its list, generation, update callback and commit step.
package androidx.recyclerview.widget;

import java.util.List;

public final class f_2 extends AsyncListDiffer<Object> {
    public List f;
    public List e;
    public int g;
    public q0_2 a_5;

    public f_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        super(adapter, callback);
        f = getCurrentList();
        addListListener((previous, current) -> f = current);
    }

    public final void b(List list, Runnable commitCallback) {
        submitList(list, commitCallback);
    }

    public final void a(Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}

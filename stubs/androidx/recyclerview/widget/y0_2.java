// RecyclerView.Adapter under its obfuscated name: e getItemCount, g getItemViewType, k onBindViewHolder, l onCreateViewHolder, h/i notify.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class y0_2 extends RecyclerView.Adapter<c2_2> {
    public final Notifier a_5 = new Notifier();

    public abstract int e();

    public abstract void k(c2_2 holder, int position);

    public abstract c2_2 l(RecyclerView parent, int viewType);

    public int g(int position) {
        return 0;
    }

    public final void h() {
        notifyDataSetChanged();
    }

    public final void i(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return e();
    }

    @Override
    public final int getItemViewType(int position) {
        return g(position);
    }

    @Override
    public final void onBindViewHolder(c2_2 holder, int position) {
        k(holder, position);
    }

    @Override
    public final c2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The public method accepts any ViewGroup, but this stub casts it to RecyclerView and
        // throws ClassCastException for any other parent.
        return l((RecyclerView) parent, viewType);
    }

    /** The adapter's observable: c moved, f range removed. */
    public final class Notifier {
        public final void c(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }

        public final void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }
}

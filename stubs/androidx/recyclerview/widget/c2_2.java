// RecyclerView.ViewHolder under its obfuscated name: a_5 itemView, c() adapter position.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class c2_2 extends RecyclerView.ViewHolder {
    public final View a_5;

    public c2_2(View itemView) {
        super(itemView);
        this.a_5 = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}

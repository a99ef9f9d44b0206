// viewpager2's FragmentStateAdapter under its obfuscated name: e getItemCount.
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

public abstract class d_2 extends FragmentStateAdapter {
    public d_2(FragmentActivity activity) {
        super(activity);
    }

    public abstract int e();

    @Override
    public final int getItemCount() {
        return e();
    }
}

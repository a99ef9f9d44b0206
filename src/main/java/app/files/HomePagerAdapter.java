/*
 * Supplies the three home pages, each created once in the constructor, so createFragment returns
 * the same instance for a position every time.
 */
package app.files;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.category.HomeFragment;
import app.items.RecentFilesFragment;
import app.items.SettingsFragment;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;

public final class HomePagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final ArrayList fragments;

    public HomePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        u1_2.m(fragmentActivity, "fragmentActivity");
        ArrayList arrayList = new ArrayList();
        this.fragments = arrayList;
        arrayList.add(new HomeFragment());
        arrayList.add(new RecentFilesFragment());
        arrayList.add(new SettingsFragment());
    }

    @Override // androidx.viewpager2.adapter.d_2
    public final int e() {
        // This fixed count must match the list size, so adding a page means changing both; any
        // position outside 0 to 2 throws IndexOutOfBoundsException in createFragment.
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}

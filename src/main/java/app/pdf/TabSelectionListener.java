package app.pdf;

import com.google.android.gms.internal.measurement.u1_2;

import functions.SingleArgCallback;
import com.google.android.material.tabs.TabLayout;

/**
 * A null callback makes the matching tab event a no-op.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

   public final SingleArgCallback selectedCallback;
   public final SingleArgCallback reselectedCallback;

   public TabSelectionListener(SingleArgCallback selectedCallback, SingleArgCallback reselectedCallback) {
      this.selectedCallback = selectedCallback;
      this.reselectedCallback = reselectedCallback;
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      u1_2.m(tab, "tab");
      SingleArgCallback callback = this.selectedCallback;
      if (callback != null) {
         callback.invoke(tab);
      }
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
      SingleArgCallback callback = this.reselectedCallback;
      if (callback != null) {
         callback.invoke(tab);
      }
   }

   /**
    * Unselection has no callback. Only the tab argument is checked.
    */
   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      u1_2.m(tab, "tab");
   }
}

/*
 * Adapts TabLayout's three selection events to two optional Kotlin function callbacks. A selection
 * passes the tab to u1_2.m and then calls selectedCallback. A reselection calls
 * reselectedCallback. An unselection only passes the tab to u1_2.m. Either callback may be null,
 * in which case that event does nothing more.
 */
package app.pdf;

import com.google.android.gms.internal.measurement.u1_2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

   public final Function1<? super TabLayout.Tab, ?> selectedCallback;
   public final Function1<? super TabLayout.Tab, ?> reselectedCallback;

   public TabSelectionListener(Function1<? super TabLayout.Tab, ?> selectedCallback, Function1<? super TabLayout.Tab, ?> reselectedCallback) {
      this.selectedCallback = selectedCallback;
      this.reselectedCallback = reselectedCallback;
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      u1_2.m(tab, "tab");
      Function1<? super TabLayout.Tab, ?> callback = this.selectedCallback;
      if (callback != null) {
         callback.invoke(tab);
      }
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
      // Unlike the other two handlers, this one does not pass the tab to u1_2.m first.
      Function1<? super TabLayout.Tab, ?> callback = this.reselectedCallback;
      if (callback != null) {
         callback.invoke(tab);
      }
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      u1_2.m(tab, "tab");
   }
}

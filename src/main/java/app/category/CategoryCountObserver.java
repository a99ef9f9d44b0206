/*
 * Whenever it receives a new value, logs, resets the fragment's count list and category list, and
 * launches CategoryCountLoader in the fragment's lifecycle scope with the captured names and icon
 * ids to rebuild them.
 */
package app.category;

import androidx.lifecycle.i0_2;

import androidx.lifecycle.LifecycleOwnerKt;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.task.MainDispatcher;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;
import java.util.List;

public final class CategoryCountObserver implements i0_2 {
   public final HomeFragment fragment;

   public final String[] itemNames;

   public final int[] imgIds;

   public CategoryCountObserver(HomeFragment fragment, String[] itemNames, int[] imgIds) {
      this.fragment = fragment;
      this.itemNames = itemNames;
      this.imgIds = imgIds;
   }

   @Override
   public final void a(Object value) {
      List list = (List) value;
      int state = HomeFragment.DEFAULT_STATE;
      HomeFragment fragment = this.fragment;
      u1_2.m(fragment, "this$0");
      String[] itemNames = this.itemNames;
      u1_2.m(itemNames, "$itemNames");
      int[] imgIds = this.imgIds;
      u1_2.m(imgIds, "$imgIds");
      Logger2 logger = LoggerRegistry.rootLogger;
      if (list != null) {
         list.size();
      }

      Object[] args = new Object[0];
      logger.getClass();
      Logger2.logInfo(args);
      // Clearing first keeps the loader's appended counts aligned with itemNames from index 0.
      fragment.tempList.clear();
      // A new list is created rather than the old one cleared, so the adapter keeps its current
      // items until UiTask kind 0 hands it this list.
      fragment.categories = new ArrayList<>();
      // Counts are loaded off the main thread in the fragment's lifecycle scope
      com.bumptech.glide.f_2.L(LifecycleOwnerKt.getLifecycleScope(fragment), MainDispatcher.dispatcher, 0, new CategoryCountLoader(fragment, itemNames, imgIds, null), 2);
   }
}

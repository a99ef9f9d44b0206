/*
 * Routes taps on the home screen's controls to one of several actions, chosen by the integer fixed
 * when the listener is built. Ids 0 and 1 first reset a flag on the hosting home activity, then
 * hand the terms or privacy link string, with the activity, to a helper. Id 2 opens the file
 * picker, and id 3 flips the stored list or grid choice, rebuilds the recycler and swaps the
 * toggle icon. Ids 4 to 8, and any other value, open a category numbered from 1 to 6. Every branch
 * works through the same fragment, so the listener only acts on state that fragment holds.
 */
package app.category;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.config.ErrorReporter;
import app.listeners.AppPreferences;
import app.outcome.NoValue;
import app.outcome.Outcome;
import app.pdf.AppUtilsKt;

import com.google.android.gms.internal.measurement.u1_2;

public final class CategoryClickListener implements View.OnClickListener {
   /**
    * Chooses the branch that onClick runs. Each id from 0 to 8 has its own case, and any other
    * value, such as 9 or -1, falls to the default, which opens category 6.
    */
   public final int actionId;

   /**
    * The fragment every branch acts on: its activity, preferences, views and category handling.
    */
   public final HomeFragment fragment;

   public CategoryClickListener(HomeFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      // Both locals stay null unless an activity is attached, and homeActivity also stays null
      // when the host is some other activity type, so resetAppFlag is skipped in that case.
      AppPreferences preferences = null;
      HomeActitivity homeActivity = null;
      HomeFragment fragment = this.fragment;
      switch (actionId) {
         case 0: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            // Any throwable from the reset is passed to ErrorReporter.createFailure and its result
            // is dropped, so a failing reset does not stop the link from being opened below.
            try {
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  if (activity instanceof HomeActitivity) {
                     homeActivity = (HomeActitivity) activity;
                  }

                  if (homeActivity != null) {
                     homeActivity.resetAppFlag();
                  }
               }
            } catch (Throwable e) {
               ErrorReporter.createFailure(e);
            }

            // requireActivity, unlike getActivity above, throws IllegalStateException when the
            // fragment is detached, so a detached fragment gets past the reset step but stops
            // here.
            String link = fragment.requireActivity().getString(R.string.terms_condition);
            FragmentActivity activity = fragment.requireActivity();
            u1_2.l(activity, "requireActivity()");
            u1_2.l(link, "it");
            com.bumptech.glide.c_2.b(activity, false, link);
            return;
         }
         // Same steps as case 0, but the string resolved is the privacy policy link.
         case 1: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            try {
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  if (activity instanceof HomeActitivity) {
                     homeActivity = (HomeActitivity) activity;
                  }

                  if (homeActivity != null) {
                     homeActivity.resetAppFlag();
                  }
               }
            } catch (Throwable e) {
               ErrorReporter.createFailure(e);
            }

            String link = fragment.requireActivity().getString(R.string.privacy_policy_link);
            FragmentActivity activity = fragment.requireActivity();
            u1_2.l(activity, "requireActivity()");
            u1_2.l(link, "it");
            com.bumptech.glide.c_2.b(activity, false, link);
            return;
         }
         case 2: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            fragment.openFilePicker();
            return;
         }
         case 3: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            // The preference defaults to true when unset. On a fresh install the first tap
            // therefore takes the first branch: it stores false, rebuilds with
            // setupRecyclerView(false) and shows ic_grid_view.
            FragmentActivity activity = fragment.getActivity();
            // Toggles between the list and the grid layout
            if (activity != null && AppUtilsKt.getPrefsHelper(activity).prefs.getBoolean("view_linear_grid", true)) {
               // The preference helper is fetched again from the current activity rather than
               // reused from the condition.
               FragmentActivity currentActivity = fragment.getActivity();
               if (currentActivity != null) {
                  preferences = AppUtilsKt.getPrefsHelper(currentActivity);
               }

               u1_2.j(preferences);
               // apply updates the in-memory value at once and writes to disk later, so the next
               // tap already reads the flipped value.
               preferences.prefs.edit().putBoolean("view_linear_grid", false).apply();
               fragment.setupRecyclerView(false);
               ((ImageView) fragment.findCachedView(R.id.idImgCategory)).setImageResource(R.drawable.ic_grid_view);
            } else {
               FragmentActivity currentActivity = fragment.getActivity();
               if (currentActivity != null) {
                  preferences = AppUtilsKt.getPrefsHelper(currentActivity);
               }

               u1_2.j(preferences);
               preferences.prefs.edit().putBoolean("view_linear_grid", true).apply();
               // After switching to true the icon becomes ic_list, the reverse of the branch
               // above.
               fragment.setupRecyclerView(true);
               ((ImageView) fragment.findCachedView(R.id.idImgCategory)).setImageResource(R.drawable.ic_list);
            }
            return;
         }
         case 4: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            u1_2.l(fragment.requireView(), "requireView()");
            // Cases 4 to 8 pass 1 to 5, three less than the action id. For example, actionId 5
            // gives handleCategoryClick(2), and the default passes 6.
            fragment.handleCategoryClick(1);
            return;
         }
         case 5: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            u1_2.l(fragment.requireView(), "requireView()");
            fragment.handleCategoryClick(2);
            return;
         }
         case 6: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            Object result;
            // Only this case catches a throwable from requireView or handleCategoryClick(3). It
            // keeps NoValue on success or the createFailure result on error, then passes that
            // result to Outcome.failureOf and drops the return value.
            try {
               u1_2.l(fragment.requireView(), "requireView()");
               fragment.handleCategoryClick(3);
               result = NoValue.INSTANCE;
            } catch (Throwable e) {
               result = ErrorReporter.createFailure(e);
            }

            Outcome.failureOf(result);
            return;
         }
         case 7: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            u1_2.l(fragment.requireView(), "requireView()");
            fragment.handleCategoryClick(4);
            return;
         }
         case 8: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            u1_2.l(fragment.requireView(), "requireView()");
            fragment.handleCategoryClick(5);
            return;
         }
         // Reached by any id outside 0 to 8.
         default: {
            int state = HomeFragment.DEFAULT_STATE;
            u1_2.m(fragment, "this$0");
            u1_2.l(fragment.requireView(), "requireView()");
            fragment.handleCategoryClick(6);
            return;
         }
      }
   }
}

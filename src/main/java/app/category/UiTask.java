/*
 * Runs one of many small, unrelated actions on a thread, chosen by the kind given at construction,
 * each casting target to the type that its kind expects. Kinds 0 to 11, 13 to 19 and 21 to 27 have
 * their own branches. Any other value, including 12 and 20, falls to the default, which treats
 * target as a BannerCallback. Three private helpers hold the longer bodies for kinds 15, 17 and
 * 26. The creator must pair kind and target correctly, or the cast throws ClassCastException.
 */
package app.category;

import elvibex.filereader.office.pdf.word.utils.AppOpenManager;
import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import elvibex.filereader.office.pdf.word.views.SearchActivity;
import elvibex.filereader.office.pdf.word.views.SplashActitivity;
import elvibex.filereader.office.pdf.word.views.SubscriptionInternalActivity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.m;
import androidx.activity.o;
import androidx.core.app.g_2;
import androidx.core.app.h_2;
import androidx.core.app.i_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.y0_2;

import app.ads.AppOpenAdCallback;
import app.animation.AnimationListener;
import app.animation.AnimationResult;
import app.animation.AnimationTask;
import app.animation.CompositionLoader;
import app.animutil.AnimLog;
import app.animutil.StreamUtils;
import app.click.BannerCallback;
import app.click.SearchResultsObserver;
import app.database.RefreshState;
import app.documents.viewmodel.DocumentViewModel;
import app.drag.DragHelper;
import app.endicon.ClearTextDelegate;
import app.endicon.DropdownDelegate;
import app.executor.SerialExecutor;
import app.files.HomeCategoryAdapter;
import app.installations.InstallationsClient;
import app.listeners.TaskRunnable;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.messaging.IntentRequest;
import app.pdf.AdDismissAction;
import app.pdf.AppUtilsKt;
import app.prefsqueue.PreferenceQueue;
import com.lowagie.text.pdf.PdfReader;
import app.sheet.SettleRunnable;
import app.tasks.ActionRunnable;
import app.work.WorkTask;

import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class UiTask implements Runnable {
   /**
    * Selects the branch in run and so fixes which type target must be.
    */
   public final int kind;

   public final Object target;

   public UiTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Clears refreshPending and starts the async version refresh while holding the state's monitor,
    * so other code that locks the same object sees both happen as one step.
    */
   private final void releaseLock() {
      RefreshState state = (RefreshState) this.target;
      synchronized (state) {
         state.refreshPending = false;
         state.tracker.refreshVersionsAsync();
         return;
      }
   }

   /**
    * Despite its name, it delivers either outcome. A non-null value goes to the success listeners,
    * otherwise the exception goes to the failure listeners, and a null result does nothing.
    */
   private final void notifyFailure() {
      AnimationTask task = (AnimationTask) this.target;
      AnimationResult result = task.result;
      if (result != null) {
         Object value = result.value;
         if (value != null) {
            task.notifySuccessListeners(value);
         } else {
            Throwable exception = result.exception;
            synchronized (task) {
               // Iterates over a copy, so a listener that changes failureListeners during the
               // callback does not disturb the loop.
               ArrayList listeners = new ArrayList<>(task.failureListeners);
               if (listeners.isEmpty()) {
                  AnimLog.warning("Lottie encountered an error but no failure listener was added:", exception);
               } else {
                  for (AnimationListener listener : (ArrayList<AnimationListener>) listeners) {
                     listener.onResult(exception);
                  }
               }
            }
         }
      }
   }

   /**
    * Joins the queue with the separator after every item, trailing one included. For example,
    * items "a" and "b" with "," give "a,b,", which is stored under queueName.
    */
   private final void saveItems() {
      PreferenceQueue prefsQueue = (PreferenceQueue) this.target;
      // Locks on the deque itself so that code which also locks it cannot change it during the
      // join.
      synchronized ((ArrayDeque) prefsQueue.items) {
         SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.preferences).edit();
         String queueName = (String) prefsQueue.queueName;
         StringBuilder builder = new StringBuilder();
         for (String item : (ArrayDeque<String>) prefsQueue.items) {
            builder.append(item);
            builder.append((String) prefsQueue.itemSeparator);
         }

         // commit writes synchronously on the current thread, and its boolean result is ignored.
         editor.putString(queueName, builder.toString()).commit();
         return;
      }
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Dialog dialog = null;
      // Stays 1 except in kind 13 when the reflective recreate route is not completed, which
      // triggers the plain recreate fallback.
      int recreateHandled = 1;
      switch (kind) {
         // Posted by CategoryCountLoader after it fills the fragment's categories.
         case 0: {
            HomeFragment fragment = (HomeFragment) this.target;
            HomeCategoryAdapter adapter = fragment.categoryAdapter;
            if (adapter != null) {
               // The adapter is given the fragment's list reference, not a copy, before h() is
               // called.
               adapter.items = fragment.categories;
               adapter.h();
            }

            FragmentActivity activity = fragment.getActivity();
            HomeActitivity homeActivity;
            if (activity instanceof HomeActitivity) {
               homeActivity = (HomeActitivity) activity;
            } else {
               homeActivity = null;
            }

            if (homeActivity != null) {
               FragmentActivity currentActivity = fragment.getActivity();
               HomeActitivity currentHomeActivity;
               if (currentActivity instanceof HomeActitivity) {
                  currentHomeActivity = (HomeActitivity) currentActivity;
               } else {
                  currentHomeActivity = null;
               }

               // Passes the home activity's loadingDialog, or null when a second getActivity
               // lookup no longer gives a home activity, because dialog is never assigned here.
               homeActivity.showLoading(false, currentHomeActivity != null ? currentHomeActivity.loadingDialog : dialog);
            }
            return;
         }
         case 1: {
            PdfReader pdfReader = (PdfReader) this.target;
            SimpleDateFormat dateFormat = AppUtilsKt.dateFormat;
            // Only logs, with an empty argument array.
            u1_2.m(pdfReader, "$pdfReader");
            Logger2 logger = LoggerRegistry.rootLogger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.logInfo(args);
            return;
         }
         case 2: {
            AppOpenManager manager = (AppOpenManager) this.target;
            u1_2.m(manager, "this$0");
            Logger2 logger = LoggerRegistry.rootLogger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.logInfo(args);
            Activity activity;
            // Takes the show path only when the application helper check is false, the current
            // screen differs from the last one shown, no ad is on screen, an ad is available and
            // fresh, an activity is set and readyToShow is true. Otherwise it may start a load.
            if (!com.bumptech.glide.d_2.d(manager.application) && manager.lastShownScreen != manager.currentScreen && !manager.isShowingAd
                  && manager.isAdAvailable() && manager.isAdFresh() && (activity = manager.currentActivity) != null && manager.readyToShow) {
               va_2 appOpenAd = manager.appOpenAd;
               if (appOpenAd != null) {
                  // The dismiss handling is attached to the ad before appOpenAd.c is called with
                  // the activity.
                  AdDismissAction dismissAction = new AdDismissAction(1, manager);
                  AppOpenAdCallback callback = new AppOpenAdCallback(manager, dismissAction);
                  appOpenAd.b.a = callback;
               }

               if (appOpenAd != null) {
                  appOpenAd.c(activity);
               }
            } else if (!manager.isShowingAd) {
               manager.isAdFresh();
               int loadMode = manager.initialDelay.loadMode;
               // Equivalent to loadMode != 2 || !isAdFresh(): mode 2 fetches only when the cached
               // ad is not fresh, and other modes always fetch.
               if (loadMode != 2 || loadMode == 2 && !manager.isAdFresh()) {
                  manager.loadAd();
               }
            }

            // Set after every path, so a run that starts with readyToShow false can only load, and
            // later runs may reach the show path.
            manager.readyToShow = true;
            return;
         }
         case 3: {
            CreatePdfInternalActivity activity = (CreatePdfInternalActivity) this.target;
            int state = CreatePdfInternalActivity.DEFAULT_STATE;
            u1_2.m(activity, "this$0");
            // This kind needs pdfImageAdapter to be set, or it stops here instead of reaching h().
            y0_2 adapter = activity.pdfImageAdapter;
            if (adapter == null) {
               u1_2.N("pdfImageAdapter");
               throw null;
            }

            adapter.h();
            return;
         }
         case 4: {
            ObjectAnimator animator = (ObjectAnimator) this.target;
            int state = HomeActitivity.startIndex;
            // With a single value, ObjectAnimator animates from the property's current value to
            // 50.
            animator.setIntValues(50);
            animator.start();
            return;
         }
         case 5: {
            Dialog shownDialog = (Dialog) this.target;
            int state = HomeActitivity.startIndex;
            // A null dialog is allowed and simply skipped.
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
            return;
         }
         case 6: {
            SearchActivity activity = (SearchActivity) this.target;
            DocumentViewModel model = activity.getModel();
            if (model != null) {
               d0_2 results = model.sortedDocuments;
               if (results != null) {
                  // Each run of this kind registers another SearchResultsObserver, kind 1, tied to
                  // the activity as owner.
                  results.e(activity, new SearchResultsObserver(activity, 1));
               }
            }
            return;
         }
         case 7: {
            SplashActitivity splash = (SplashActitivity) this.target;
            int state = SplashActitivity.DEFAULT_INDEX;
            u1_2.m(splash, "this$0");
            // Both splash flags are set together in one step.
            splash.isPrefChecked = true;
            splash.isMobileAdsInitializeCalled = true;
            return;
         }
         case 8: {
            View imageView = (ImageView) this.target;
            int state = SubscriptionInternalActivity.DEFAULT_STATE;
            u1_2.m(imageView, "$imageView");
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            return;
         }
         case 9:
            ((ComponentActivity) this.target).invalidateMenu();
            return;
         case 10: {
            m holder = (m) this.target;
            // The held runnable runs at most once, because it is cleared after it returns. A
            // second run of this kind then finds null and does nothing.
            Runnable runnable = holder.b;
            if (runnable != null) {
               runnable.run();
               holder.b = null;
            }
            return;
         }
         case 11:
            o.a((o) this.target);
            return;
         case 13: {
            Activity activity = (Activity) this.target;
            Object lock = g_2.a;
            // A finishing activity is left alone, with no recreate at all.
            if (!activity.isFinishing()) {
               int sdk = Build.VERSION.SDK_INT;
               done: {
                  // From API 28 a plain recreate is used. Older versions try the reflective route
                  // first and fall back to recreate.
                  if (sdk >= 28) {
                     Class recreatorClass = i_2.a;
                     activity.recreate();
                  } else {
                     Class recreatorClass = i_2.a;
                     // 1 only for API 26 or 27. For example, API 27 with no performStop method
                     // fails the check below and goes straight to the plain recreate.
                     int isOreo = sdk != 26 && sdk != 27 ? 0 : 1;
                     Method performStop = i_2.f;
                     failed: {
                        if ((isOreo == 0 || performStop != null) && (i_2.e != null || i_2.d != null)) {
                           attempt: {
                              Object token;
                              Object activityThread;
                              Application application;
                              h_2 callbacks;
                              Throwable error;
                              try {
                                 token = i_2.c.get(activity);
                                 // A missing token or activity thread breaks to the fallback,
                                 // which leaves recreateHandled at 0.
                                 if (token == null) {
                                    break failed;
                                 }

                                 activityThread = i_2.b.get(activity);
                                 if (activityThread == null) {
                                    break failed;
                                 }

                                 application = activity.getApplication();
                                 callbacks = new h_2(activity);
                                 // Callbacks are registered before anything is posted, and the
                                 // follow-up posted in finally below is queued even if the stop
                                 // call or recreate throws.
                                 application.registerActivityLifecycleCallbacks(callbacks);
                              } catch (Throwable e) {
                                 error = e;
                                 break attempt;
                              }

                              Handler handler = i_2.g;
                              try {
                                 handler.post(new TaskRunnable(callbacks, token, 6));
                                 int isOreoRelease = sdk != 26 && sdk != 27 ? 0 : 1;
                                 try {
                                    if (isOreoRelease != 0) {
                                       // Stops the activity through ActivityThread before it is recreated
                                       Object[] args = new Object[9];
                                       args[0] = token;
                                       args[1] = null;
                                       args[2] = null;
                                       args[3] = 0;
                                       Boolean no = Boolean.FALSE;
                                       args[4] = no;
                                       args[5] = null;
                                       args[6] = null;
                                       args[7] = no;
                                       args[8] = no;
                                       performStop.invoke(activityThread, args);
                                    } else {
                                       activity.recreate();
                                    }
                                 } finally {
                                    handler.post(new TaskRunnable(application, callbacks, 7));
                                 }
                                 // Skips the fallback, because the stop call or recreate has
                                 // already been made.
                                 break done;
                              } catch (Throwable e) {
                                 error = e;
                              }
                           }
                        }
                     }

                     // Reached after a null token or thread, a failed precondition, or a caught
                     // throwable, which is kept in error but not rethrown.
                     recreateHandled = 0;
                  }
               }

               if (recreateHandled == 0) {
                  activity.recreate();
               }
            }
            return;
         }
         case 14: {
            o0_2 owner = (o0_2) this.target;
            o0_2 instance = o0_2.i;
            u1_2.m(owner, "this$0");
            // Passes ON_PAUSE to owner.f only when owner.b is 0. ON_STOP additionally needs
            // owner.a to be 0 and owner.c set, which this or an earlier run sets.
            if (owner.b == 0) {
               owner.c = true;
               owner.f.e(androidx.lifecycle.n.ON_PAUSE);
            }

            if (owner.a == 0 && owner.c) {
               owner.f.e(androidx.lifecycle.n.ON_STOP);
               owner.d = true;
            }
            return;
         }
         case 15:
            releaseLock();
            return;
         case 16: {
            InputStream stream = (InputStream) this.target;
            HashMap taskCache = CompositionLoader.taskCache;
            // Only closes the stream. The cache read above is not used.
            StreamUtils.closeQuietly(stream);
            return;
         }
         case 17:
            notifyFailure();
            return;
         case 18: {
            WorkTask task = (WorkTask) this.target;
            task.getClass();
            // The work is wrapped as ActionRunnable kind 13 and queued on the task's serial
            // executor, so it runs there rather than on the posting thread.
            ActionRunnable action = new ActionRunnable(13, task);
            ((SerialExecutor) task.executor).execute(action);
            return;
         }
         case 19:
            ((CarouselLayoutManager) this.target).notifyItemSizeChanged();
            return;
         case 21: {
            SettleRunnable settle = (SettleRunnable) this.target;
            // posted is cleared first, so a settle call below can post this runnable again.
            settle.posted = false;
            DragHelper dragHelper = settle.dragHelper;
            if (dragHelper != null && dragHelper.continueSettling()) {
               settle.settle(settle.targetState);
            } else {
               SideSheetBehavior behavior = (SideSheetBehavior) settle.behavior;
               // When settling has ended and the sheet still reports STATE_SETTLING (2), it is
               // moved to the target state. A state already changed elsewhere is left untouched.
               if (behavior.getState() == 2) {
                  behavior.setState(settle.targetState);
               }
            }
            return;
         }
         case 22:
            ((ClearTextDelegate) this.target).animateIcon(true);
            return;
         case 23: {
            DropdownDelegate delegate = (DropdownDelegate) this.target;
            boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
            // Both the checked icon and the dirty flag follow whether the popup is showing right
            // now.
            delegate.setEndIconChecked(popupShowing);
            delegate.dropdownPopupDirty = popupShowing;
            return;
         }
         case 24:
            ((TextInputLayout) this.target).getEditText().requestLayout();
            return;
         case 25: {
            InstallationsClient client = (InstallationsClient) this.target;
            Object clientLock = InstallationsClient.LOCK;
            // Refreshes the registration, passing false.
            client.refreshRegistration(false);
            return;
         }
         case 26:
            saveItems();
            return;
         case 27: {
            IntentRequest request = (IntentRequest) this.target;
            Log.w("FirebaseMessaging",
                  "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
            // Completing with null after the warning lets whatever waits on this request carry on.
            request.completion.complete(null);
            return;
         }
         default: {
            // Reached by every kind without a case of its own. It reports a failure with a fixed
            // reason to the banner callback.
            BannerCallback bannerCallback = (BannerCallback) this.target;
            u1_2.m(bannerCallback, "$bannerCallBack");
            bannerCallback.onFailed("Remote Config or premium");
            return;
         }
      }
   }
}

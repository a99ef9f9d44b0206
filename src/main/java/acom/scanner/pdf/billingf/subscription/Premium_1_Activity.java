/*
 * Shows a subscription screen from the dialoge_subscription layout, with a second congrats panel
 * that can replace the full-access card. onCreate sets the content view, may switch to the
 * congrats panel when the subscribed preference is false, starts three collectors on the
 * activity's lifecycle scope and wires click handlers. checkSubscriptionStatus repeats the
 * congrats decision and finishes the activity when that branch is not taken. The view model is
 * built lazily through ViewModelLazy, and isResumed records whether the activity is between
 * onResume and onPause.
 */
package acom.scanner.pdf.billingf.subscription;

import elvibex.filereader.office.pdf.word.R;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.g_2;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import extra.blue.line.adsmanager.InterAdPair;

import app.billing.SubscriptionViewModel;
import app.billing.callbacks.ActivityCreationExtrasSource;
import app.billing.callbacks.ActivityViewModelSource;
import app.billing.callbacks.DispatchClickListener;
import app.billing.callbacks.FinishOrAdAction;
import app.billing.callbacks.NoOpClickListener;
import app.billing.callbacks.PremiumBannerCollector;
import app.billing.callbacks.PremiumClickListener;
import app.billing.callbacks.PremiumStateCollector;
import app.billing.callbacks.PremiumTextUpdater;

import app.logging2.Logger2;

import androidx.appcompat.app.ActionBar;
import app.host.HostActivity;

import ui.ColorResolver;

import config.RemoteConfig;

import runtime.TypeRefs;

import scopes.LifecycleScopes;

public final class Premium_1_Activity extends HostActivity {

    /**
     * Nothing is created until getViewModel calls getValue; after that the same
     * SubscriptionViewModel instance is returned.
     */
    public final ViewModelLazy viewModel;
    public Button yearlyButton;
    /**
     * Set before the super calls in onResume and onPause, so it is already updated when those
     * callbacks run.
     */
    public boolean isResumed;
    public InterAdPair interAd;

    public static final int NO_RESULT = 0;


    public Premium_1_Activity() {
        // In ViewModelLazy's order, the source built with 1 supplies the store, the source built
        // with 0 supplies the factory, and ActivityCreationExtrasSource supplies the creation
        // extras, all from this activity.
        viewModel = new ViewModelLazy(
                TypeRefs.classOf(SubscriptionViewModel.class),
                new ActivityViewModelSource(this, 1),
                new ActivityViewModelSource(this, 0),
                new ActivityCreationExtrasSource(this, 0)
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;
        Log.e("", "Device Width-->>" + deviceHeight);
        // Must run before any findViewById below, or those lookups return null.
        setContentView(R.layout.dialoge_subscription);

        // Runs only while the activity is alive; it is the same branch as in
        // checkSubscriptionStatus but passes FinishOrAdAction(this, 1) and never calls finish.
        if (!isDestroyed() && !isFinishing() && d_2.d(this)) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String string = getString(R.string.PREF_IS_SUBSCRIBED);
            // A missing key reads as false, so a fresh install with no stored flag enters this
            // branch.
            if (!defaultSharedPreferences.getBoolean(string, false)) {
                d_2.d(this);
                Logger2.logInfo(new Object[0]);
                ((ConstraintLayout) findViewById(R.id.fullAccessLayout)).setVisibility(8);
                showCongrats(this, getRemoveAdsText(this), new FinishOrAdAction(this, 1));
            }
        }
        Window window = getWindow();
        Object compatLock = g_2.a;
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.white));

        yearlyButton = findViewById(R.id.subsyearly);

        TextView fullAccess1findViewByID = findViewById(R.id.fullAccess1);

        // ---------------- UI Observers ----------------
        f_2.L(
                LifecycleScopes.of(this),
                null,
                0,
                new PremiumTextUpdater(
                        this,
                        findViewById(R.id.fullAccess1),
                        null
                ),
                3
        );

        f_2.L(
                LifecycleScopes.of(this),
                null,
                0,
                new PremiumStateCollector(this, null),
                3
        );

        f_2.L(
                LifecycleScopes.of(this),
                null,
                0,
                new PremiumBannerCollector(this, null),
                3
        );

        // findViewById returns null when the layout has no subsyearly view, so the listener is
        // attached only when the button exists.
        View yearlyView = yearlyButton;
        if (yearlyView != null) {
            // The integer picks the action inside PremiumClickListener: 4 here, 0 for the
            // background, 1 for the remove-ads row and 2 for the close icon.
            yearlyView.setOnClickListener(new PremiumClickListener(this, 4));
        }

        // ---------------- Remote Config ----------------

        RemoteConfig config = RemoteConfig.getInstance();
        config.getBoolean("is_rewarded_show");

        ConstraintLayout outsideClickListener = (ConstraintLayout) findViewById(R.id.idSubscriptionParent);
        // The full-access card gets its own no-op listener, so taps on the card are consumed by
        // the card and only taps outside it reach this code-0 handler.
        outsideClickListener.setOnClickListener(new PremiumClickListener(this, 0));

        ((ConstraintLayout) findViewById(R.id.fullAccessLayout)).setOnClickListener(new NoOpClickListener());

        RelativeLayout removeAdsTextContainer = (RelativeLayout) findViewById(R.id.idRelativeRemoveFree);
        removeAdsTextContainer.setOnClickListener(new PremiumClickListener(this, 1));

        ImageView closeSubsView = (ImageView) findViewById(R.id.subsTwoCancelButton);
        closeSubsView.setOnClickListener(new PremiumClickListener(this, 2));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        // Cleared before the super call, so it is already false while onPause runs.
        isResumed = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        isResumed = true;
        super.onResume();
    }

    /**
     * Does nothing while the activity is finishing or destroyed. If the subscribed flag is true,
     * the check falls through to finish(); if it is false, the congrats panel is shown with
     * FinishOrAdAction(this, 0) and the return keeps the activity open.
     */
    public final void checkSubscriptionStatus() {
        if (!isDestroyed() && !isFinishing()) {
            if (d_2.d(this)) {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                String string = getString(R.string.PREF_IS_SUBSCRIBED);
                if (!defaultSharedPreferences.getBoolean(string, false)) {
                    d_2.d(this);
                    Logger2.logInfo(new Object[0]);
                    ((ConstraintLayout) findViewById(R.id.fullAccessLayout)).setVisibility(8);
                    showCongrats(this, getRemoveAdsText(this), new FinishOrAdAction(this, 0));
                    return;
                }
            }
            // The liveness check is repeated just before finish().
            if (!isDestroyed() && !isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Makes the congrats panel visible (0 is View.VISIBLE) and replaces its heading with the
     * enjoy_premium_for text, a space and the coloured removeAdsText. Both callers pass
     * getRemoveAdsText, which always returns a concatenated, non-null string, so the heading is
     * always replaced.
     */
    public final void showCongrats(Context context, String removeAdsText, FinishOrAdAction onTap) {
        ((ConstraintLayout) findViewById(R.id.fullAccessLayoutCongrats)).setVisibility(0);
        View view = findViewById(R.id.shareAppBtnID);
        if (removeAdsText != null) {
            SpannableStringBuilder spannableTextBuilder = new SpannableStringBuilder();
            String firstText = context.getString(R.string.enjoy_premium_for);
            spannableTextBuilder.append(firstText + " ");
            SpannableString spannableTimeText = new SpannableString(removeAdsText);
            Object compatLock = g_2.a;
            int appTheme = ColorResolver.getColor(context, R.color.app_color01);
            // Colours the whole of removeAdsText; 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, "7
            // day" gets the app_color01 span over characters 0 to 5.
            spannableTimeText.setSpan(new ForegroundColorSpan(appTheme), 0, removeAdsText.length(), 33);
            spannableTextBuilder.append(spannableTimeText);
            TextView textView = (TextView) findViewById(R.id.congrats_heading_tv);
            if (textView != null) {
                textView.setText(spannableTextBuilder, TextView.BufferType.SPANNABLE);
            }
        }
        // The share button's listener is set whether or not the heading text was built, and it
        // forwards onTap together with this activity and the context.
        view.setOnClickListener(new DispatchClickListener(0, this, context, onTap));
    }

    /**
     * Joins the remote value remove_ads_for_days, a space and the day string resource, so a remote
     * value of 3 gives "3" + " " + the day text.
     */
    public static String getRemoveAdsText(Activity $this$freeTime) {
        RemoteConfig instance = RemoteConfig.getInstance();
        String t = instance.getString("remove_ads_for_days");
        return t + " " + $this$freeTime.getString(R.string.day);
    }

    /**
     * The first call builds the view model from the sources given in the constructor; later calls
     * return the cached instance.
     */
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) viewModel.getValue();
    }
}

/*
 * Shows the subscription screen: onCreate inflates the layout, binds each required view into an
 * AdComponents binding and fails fast with the missing view's resource name, then calls init. init
 * runs the overridable styling hooks and the status-bar setup inside one try block, starts the
 * plan and state collectors on the activity's lifecycle scope, and puts click listeners on the
 * pingRequest image and the clientSignals button. The binding field is the shared state: every
 * later step reads it through getBinding, so nothing may touch it before onCreate has assigned it.
 * checkSubscriptionStatus and closeScreen end the screen.
 */
package acom.scanner.pdf.billingf.subscription;

import elvibex.filereader.office.pdf.word.R;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.w_2;
import androidx.lifecycle.ViewModelLazy;

import ads.AdComponents;

import app.billing.SubscriptionViewModel;
import app.billing.callbacks.ActivityCreationExtrasSource;
import app.billing.callbacks.ActivityViewModelSource;
import app.billing.callbacks.SubscriptionClickListener;
import app.billing.callbacks.SubscriptionPlanCollector;
import app.billing.callbacks.SubscriptionStateCollector;
import app.config.ErrorReporter;
import app.edgetoedge.LifecycleScopedBlock;

import app.host.HostActivity;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.textview.MaterialTextView;

import runtime.Reflection;

import scope.ColorResolver;

import views.ViewLookup;

/**
 * styleButtons, styleCancelButton and closeScreen are open for a subclass to override, while init
 * and checkSubscriptionStatus are final.
 */
public class SubscriptionActivity extends HostActivity {
    /**
     * ViewModelLazy creates the SubscriptionViewModel on the first getValue call and returns that
     * same instance afterwards; the three sources it uses are all built from this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getKClass(SubscriptionViewModel.class), new ActivityViewModelSource(this, 3), new ActivityViewModelSource(this, 2), new ActivityCreationExtrasSource(this, 1));
    /**
     * Assigned only in onCreate, and only after every required view was found; if a lookup fails,
     * onCreate throws and this stays null.
     */
    public AdComponents binding;

    public static final int STATE_IDLE = 0;

    public final SubscriptionViewModel getSubscriptionViewModel() {
        return (SubscriptionViewModel) viewModel.getValue();
    }

    /**
     * Before onCreate has set the binding, the null branch ends in throw null, which raises
     * NullPointerException unless u1_2.N throws first.
     */
    public final AdComponents getBinding() {
        AdComponents adComponents = binding;
        if (adComponents != null) {
            return adComponents;
        }
        u1_2.N("_binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 28) {
            w_2.v(getWindow().getAttributes());
            getWindow().addFlags(Integer.MIN_VALUE);
        }
        e_2.v(getWindow(), false);
        // Launched before the content view is set, on this activity's lifecycle scope, the same
        // way init later launches its two collectors.
        f_2.L(ColorResolver.lifecycleScope(this), null, 0, new LifecycleScopedBlock(this, null), 3);

        // Inflated without a parent and left unattached; setContentView attaches it only after
        // every lookup below has succeeded.
        View root = getLayoutInflater().inflate(R.layout.activity_subscription2, null, false);
        // Bind every required view; the first missing one is reported by its resource name
        int missingId;
        // Each step stores the next id in missingId before looking it up, so a break leaves
        // missingId naming the view that was not found; e.g. if basicTv is absent, the block is
        // left after three views were found, with missingId equal to R.id.basicTv.
        missing: {
            missingId = R.id.adBasicCheck1;
            ImageView adBasicCheck1 = (ImageView) ViewLookup.findChildViewById(R.id.adBasicCheck1, root);
            if (adBasicCheck1 == null) {
                break missing;
            }
            missingId = R.id.adProCheck1;
            // adProCheck1 only has to exist; its view is neither kept nor passed to the binding.
            if ((ImageView) ViewLookup.findChildViewById(R.id.adProCheck1, root) == null) {
                break missing;
            }
            missingId = R.id.adsFreeTv;
            MaterialTextView adsFreeTv = (MaterialTextView) ViewLookup.findChildViewById(R.id.adsFreeTv, root);
            if (adsFreeTv == null) {
                break missing;
            }
            missingId = R.id.basicTv;
            TextView basicTv = (TextView) ViewLookup.findChildViewById(R.id.basicTv, root);
            if (basicTv == null) {
                break missing;
            }
            missingId = R.id.billingBodyTv;
            TextView billingBodyTv = (TextView) ViewLookup.findChildViewById(R.id.billingBodyTv, root);
            if (billingBodyTv == null) {
                break missing;
            }
            missingId = R.id.billingTitle;
            TextView billingTitle = (TextView) ViewLookup.findChildViewById(R.id.billingTitle, root);
            if (billingTitle == null) {
                break missing;
            }
            missingId = R.id.cancelRenew;
            TextView cancelRenew = (TextView) ViewLookup.findChildViewById(R.id.cancelRenew, root);
            if (cancelRenew == null) {
                break missing;
            }
            missingId = R.id.crownImage;
            ImageView crownImage = (ImageView) ViewLookup.findChildViewById(R.id.crownImage, root);
            if (crownImage == null) {
                break missing;
            }
            missingId = R.id.iconCamouflageBasicCheck;
            ImageView iconCamouflageBasicCheck = (ImageView) ViewLookup.findChildViewById(R.id.iconCamouflageBasicCheck, root);
            if (iconCamouflageBasicCheck == null) {
                break missing;
            }
            missingId = R.id.iconCamouflageProCheck;
            ImageView iconCamouflageProCheck = (ImageView) ViewLookup.findChildViewById(R.id.iconCamouflageProCheck, root);
            if (iconCamouflageProCheck == null) {
                break missing;
            }
            missingId = R.id.iconCamouflageTv;
            MaterialTextView iconCamouflageTv = (MaterialTextView) ViewLookup.findChildViewById(R.id.iconCamouflageTv, root);
            if (iconCamouflageTv == null) {
                break missing;
            }
            missingId = R.id.intruderSelfieBasicCheck;
            ImageView intruderSelfieBasicCheck = (ImageView) ViewLookup.findChildViewById(R.id.intruderSelfieBasicCheck, root);
            if (intruderSelfieBasicCheck == null) {
                break missing;
            }
            missingId = R.id.intruderSelfieProCheck;
            ImageView intruderSelfieProCheck = (ImageView) ViewLookup.findChildViewById(R.id.intruderSelfieProCheck, root);
            if (intruderSelfieProCheck == null) {
                break missing;
            }
            missingId = R.id.intruderSelfieTv;
            MaterialTextView intruderSelfieTv = (MaterialTextView) ViewLookup.findChildViewById(R.id.intruderSelfieTv, root);
            if (intruderSelfieTv == null) {
                break missing;
            }
            missingId = R.id.noAdsBasicCheck;
            ImageView noAdsBasicCheck = (ImageView) ViewLookup.findChildViewById(R.id.noAdsBasicCheck, root);
            if (noAdsBasicCheck == null) {
                break missing;
            }
            missingId = R.id.noAdsProCheck;
            ImageView noAdsProCheck = (ImageView) ViewLookup.findChildViewById(R.id.noAdsProCheck, root);
            if (noAdsProCheck == null) {
                break missing;
            }
            missingId = R.id.noAdsTv;
            MaterialTextView noAdsTv = (MaterialTextView) ViewLookup.findChildViewById(R.id.noAdsTv, root);
            if (noAdsTv == null) {
                break missing;
            }
            missingId = R.id.premiumTv;
            TextView premiumTv = (TextView) ViewLookup.findChildViewById(R.id.premiumTv, root);
            if (premiumTv == null) {
                break missing;
            }
            missingId = R.id.subs_textPrice;
            TextView subsTextPrice = (TextView) ViewLookup.findChildViewById(R.id.subs_textPrice, root);
            if (subsTextPrice == null) {
                break missing;
            }
            missingId = R.id.subsTwoCancelButton;
            ImageView subsTwoCancelButton = (ImageView) ViewLookup.findChildViewById(R.id.subsTwoCancelButton, root);
            if (subsTwoCancelButton == null) {
                break missing;
            }
            missingId = R.id.subsyearly;
            AppCompatButton subsyearly = (AppCompatButton) ViewLookup.findChildViewById(R.id.subsyearly, root);
            if (subsyearly == null) {
                break missing;
            }
            missingId = R.id.unlimitedFileBasicCheck;
            ImageView unlimitedFileBasicCheck = (ImageView) ViewLookup.findChildViewById(R.id.unlimitedFileBasicCheck, root);
            if (unlimitedFileBasicCheck == null) {
                break missing;
            }
            missingId = R.id.unlimitedFileProCheck;
            ImageView unlimitedFileProCheck = (ImageView) ViewLookup.findChildViewById(R.id.unlimitedFileProCheck, root);
            if (unlimitedFileProCheck == null) {
                break missing;
            }
            missingId = R.id.unlimitedFileTv;
            MaterialTextView unlimitedFileTv = (MaterialTextView) ViewLookup.findChildViewById(R.id.unlimitedFileTv, root);
            if (unlimitedFileTv == null) {
                break missing;
            }
            missingId = R.id.vipBasicCheck;
            ImageView vipBasicCheck = (ImageView) ViewLookup.findChildViewById(R.id.vipBasicCheck, root);
            if (vipBasicCheck == null) {
                break missing;
            }
            missingId = R.id.vipProCheck;
            ImageView vipProCheck = (ImageView) ViewLookup.findChildViewById(R.id.vipProCheck, root);
            if (vipProCheck == null) {
                break missing;
            }
            missingId = R.id.vipSupportTv;
            MaterialTextView vipSupportTv = (MaterialTextView) ViewLookup.findChildViewById(R.id.vipSupportTv, root);
            if (vipSupportTv == null) {
                break missing;
            }
            // Arguments are positional: the root, cast to ConstraintLayout (any other root type
            // throws ClassCastException), then every looked-up view except adProCheck1, in lookup
            // order.
            binding = new AdComponents((ConstraintLayout) root, adBasicCheck1,
                    adsFreeTv, basicTv, billingBodyTv, billingTitle, cancelRenew,
                    crownImage, iconCamouflageBasicCheck, iconCamouflageProCheck, iconCamouflageTv, intruderSelfieBasicCheck,
                    intruderSelfieProCheck, intruderSelfieTv, noAdsBasicCheck, noAdsProCheck, noAdsTv,
                    premiumTv, subsTextPrice, subsTwoCancelButton, subsyearly, unlimitedFileBasicCheck,
                    unlimitedFileProCheck, unlimitedFileTv, vipBasicCheck, vipProCheck, vipSupportTv);
            // init reads the binding, so it must come after the assignment; the return skips the
            // exception below.
            setContentView((ConstraintLayout) getBinding().holder);
            init();
            return;
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name, so
        // the message names the view instead of a bare integer id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called from onCreate right after the binding is set; every step reads its views through
     * getBinding.
     */
    public final void init() {
        // Styling and the status bar share one try block, so a failure in them does not stop the
        // collectors and click listeners below from being set up.
        try {
            // clientSignals is the binding field cast to AppCompatButton and passed as the yearly
            // button; pingRequest is the ImageView passed as the cancel button.
            AppCompatButton button = (AppCompatButton) getBinding().clientSignals;
            u1_2.l(button, 
                    "_binding.subsyearly");

            ImageView cancelButton = (ImageView) getBinding().pingRequest;
            u1_2.l(cancelButton, 
                    "_binding.subsTwoCancelButton");



            // Both hooks are empty in this class; an overriding subclass runs inside the try, so
            // its failures are reported instead of ending init.
            styleButtons(button, cancelButton);



            ImageView cancelButton2 = (ImageView) getBinding().pingRequest;
            u1_2.l(cancelButton2, 
                    "_binding.subsTwoCancelButton");



            styleCancelButton(cancelButton2);


            // Light status bar unless the night theme is active
            {
                int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Only UI_MODE_NIGHT_YES makes this true, so the first two comparisons never
                // change the outcome; e.g. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give
                // false and get the light status bar.
                boolean themeInversion = uiMode != Configuration.UI_MODE_NIGHT_UNDEFINED && uiMode != Configuration.UI_MODE_NIGHT_NO && uiMode == Configuration.UI_MODE_NIGHT_YES;
                if (!themeInversion) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    View decorView = getWindow().getDecorView();
                    u1_2.l(decorView, 
                            "window.decorView");
                    // setSystemUiVisibility replaces the whole flag set, so any other system UI
                    // flags set earlier on the decor view are cleared here.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, errors included, is handed to ErrorReporter.g and then swallowed.
            ErrorReporter.g(throwable);
        }

Log.e("Subscription Details-->", "yearlyProductDetails:");

        // Both collectors receive this activity and start only once the binding exists, whether or
        // not the styling above failed.
        f_2.L(ColorResolver.lifecycleScope(this), null, 0, new SubscriptionPlanCollector(this, null), 3);

        f_2.L(ColorResolver.lifecycleScope(this), null, 0, new SubscriptionStateCollector(this, null), 3);

        ((ImageView) getBinding().pingRequest).setOnClickListener(new SubscriptionClickListener(this, 0));

        ((AppCompatButton) getBinding().clientSignals).setOnClickListener(new SubscriptionClickListener(this, 1));
    }

    public void initViews() {
    }

    /**
     * Leaves the screen; a splash that opened it stays beneath and goes on from there.
     */
    public void closeScreen() {
        finish();
    }

    /**
     * Closes the screen once the premium check passes.
     */
    public final void checkSubscriptionStatus() {
        // isFinishing is tested first, so once the activity is finishing, d_2.d is not called and
        // finish is not requested again.
        if (!isFinishing() && com.bumptech.glide.d_2.d(this)) {
            closeScreen();
        }
    }

    public void styleCancelButton(ImageView cancelButton) {
        // Default: no custom styling
    }

    public void styleButtons(AppCompatButton yearlyButton, ImageView cancelButton) {
        // Default: no custom styling
    }

}

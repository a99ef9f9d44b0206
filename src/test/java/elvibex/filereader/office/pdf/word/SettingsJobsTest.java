/*
 * Robolectric tests for the settings-area screens, each building a real activity or fragment,
 * clicking its views and then checking stored preferences, window flags, started intents, dialogs
 * and toasts. setUp gives every test a fresh handle on the application and a stored language flag
 * before any screen is built. Work that the app finishes later is awaited, not assumed:
 * nextStarted advances the main looper until an intent appears, and waitFor polls a condition with
 * real sleeps so background threads can progress. Database reads and writes go through offMain,
 * which runs them on another thread and blocks until they finish.
 */
package elvibex.filereader.office.pdf.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.github.gcacace.signaturepad.views.SignaturePad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;
import app.documents.Document2;
import app.items.SettingsFragment;
import com.image.pdf.converter.MainActivity;
import com.image.pdf.converter.SignatureActivity;
import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.AdLoadingActivity;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import elvibex.filereader.office.pdf.word.views.LanguageChooseActivity;
import elvibex.filereader.office.pdf.word.views.SettingsActivity;
import elvibex.filereader.office.pdf.word.views.SubscriptionInternalActivity;

/**
 * One test per settings-area job: settings rows, clear recents, subscription, premium, rate us,
 * the ad-loading screen and the signature pad.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The Robolectric application cast to the app's own class, assigned again in each setUp so no
     * test sees a stale handle.
     */
    private AllDocApp app;

    @Before
    public void setUp() {
        app = (AllDocApp) RuntimeEnvironment.getApplication();
        TestHost.reset();
        // commit writes synchronously, so the flag is already stored when any activity built later
        // in the test reads these preferences.
        app.getSharedPreferences("Prefs", 0).edit().putBoolean("is_language_done", true).commit();
    }

    @Test
    public void settingsRowsSendTheirIntentsAndKeepScreenOnIsSaved() {
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        // commitNow attaches the fragment synchronously, so requireView below returns its view at
        // once instead of throwing because the view does not exist yet.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        View root = settings.requireView();

        // The row is clicked, not the switch; the three checks that follow cover separate effects
        // (switch state, default preference, window flag) that could go out of step.
        root.findViewById(R.id.screenOnRlID).performClick();
        assertTrue(((SwitchCompat) root.findViewById(R.id.scOnSwitchID)).isChecked());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("screenOn", false));
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        root.findViewById(R.id.shareRlID).performClick();
        // getNextStartedActivity removes each intent as it returns it, so each click's intent is
        // read before the next click, or a later assertion would see the wrong intent.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(home).getAction());
        root.findViewById(R.id.privacyPoRLID).performClick();
        assertEquals(app.getString(R.string.privacy_policy_link), nextStarted(home).getDataString());
        root.findViewById(R.id.versionCode_holder).performClick();
        assertTrue(nextStarted(home).getDataString().contains(app.getPackageName()));
        root.findViewById(R.id.setLanguage_holder).performClick();
        Intent language = nextStarted(home);
        assertEquals(LanguageChooseActivity.class.getName(), language.getComponent().getClassName());
        // The default of true makes this fail both when the extra is missing and when it is true.
        assertFalse(language.getBooleanExtra("isFirstStart", true));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A connected Wi-Fi network is made active before the upgrade card is clicked, so the
        // started subscription screen is checked under that network state.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        root.findViewById(R.id.tools_upgrade_to_pro_card).performClick();
        Intent upgrade = nextStarted(home);
        assertEquals(SubscriptionInternalActivity.class.getName(), upgrade.getComponent().getClassName());
        assertFalse(upgrade.getBooleanExtra("is_from_splash", true));
    }

    @Test
    public void clearRecentsEmptiesTheRecentList() {
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        Document2 doc = new Document2("/storage/emulated/0/a.pdf", true, 0, null, "a.pdf", 1L, 10L, 0, "pdf", "file:///storage/emulated/0/a.pdf", false, false);
        // The insert runs on another thread and blocks until done; the first element of its result
        // is taken as the new row id, a Long narrowed to int for addRecent.
        long id = offMain(() -> (Long) home.model.insertDocuments(doc).get(0));
        home.model.addRecent((int) id);
        // The count is polled rather than read once, so the test does not depend on when the
        // recent entry is actually written.
        waitFor(() -> recentCount(home) == 1);
        SettingsFragment settings = new SettingsFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        settings.requireView().findViewById(R.id.clearAllRecentRlID).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The clear button lives in the confirmation dialog that the row click opened, not in the
        // fragment's own view.
        dialog.findViewById(R.id.clear_ID).performClick();
        waitFor(() -> recentCount(home) == 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void subscriptionScreenWithoutProductsBuysNothingAndCloses() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network is given NET_CAPABILITY_VALIDATED before the screen is built, so the
        // screen starts with a validated connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        Intent intent = new Intent(app, SubscriptionInternalActivity.class).putExtra("is_from_splash", false);
        SubscriptionInternalActivity screen = Robolectric.buildActivity(SubscriptionInternalActivity.class, intent).setup().get();
        // Three seconds of looper time let delayed main-thread posts run before the price text and
        // close button are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("4-days free trial, then $19/year", ((TextView) screen.findViewById(R.id.subs_textPrice)).getText().toString());
        View close = screen.findViewById(R.id.subsTwoCancelButton);
        assertEquals(View.VISIBLE, close.getVisibility());

        // With no products loaded, tapping the yearly plan must leave the screen open.
        screen.findViewById(R.id.subsyearly).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(com.bumptech.glide.d_2.d(screen));
        assertFalse(screen.isFinishing());

        close.performClick();
        assertTrue(screen.isFinishing());

        // The same intent is reused with the extra flipped, and a back press through the
        // dispatcher must then finish the second screen.
        intent.putExtra("is_from_splash", true);
        SubscriptionInternalActivity fromSplash = Robolectric.buildActivity(SubscriptionInternalActivity.class, intent).setup().get();
        fromSplash.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(fromSplash.isFinishing());
    }

    @Test
    public void premiumRewardedAdFailsAndStoresNoAdFreePeriod() {
        Premium_1_Activity screen = Robolectric.buildActivity(Premium_1_Activity.class).setup().get();
        screen.findViewById(R.id.subsyearly).performClick();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.idRelativeRemoveFree).performClick();
        // Two seconds of looper time let the rewarded-ad attempt run to its end before the stored
        // expiry, progress view, toast and finishing state are checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains(app.getString(R.string.reward_expiry_period)));
        assertFalse(com.bumptech.glide.d_2.d(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.idProgress).getVisibility());
        assertEquals("Ad not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void runningAdFreePeriodShowsTheCongratsPanel() {
        // An expiry one minute ahead (now plus 60000 ms) is stored before the screen is built, so
        // the screen starts inside a running ad-free period; the expected heading still reads 3
        // days.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong(app.getString(R.string.reward_expiry_period), System.currentTimeMillis() + 60_000L).commit();
        Premium_1_Activity screen = Robolectric.buildActivity(Premium_1_Activity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.fullAccessLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fullAccessLayoutCongrats).getVisibility());
        assertEquals(app.getString(R.string.enjoy_premium_for) + " 3 " + app.getString(R.string.day),
                ((TextView) screen.findViewById(R.id.congrats_heading_tv)).getText().toString());
    }

    @Test
    public void standaloneSettingsSwitchKeepsScreenOnAndBackArrowCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Here the switch itself is clicked, while the fragment test clicks the surrounding row.
        settings.findViewById(R.id.scOnSwitchID).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("screenOn", false));
        assertTrue((settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        settings.findViewById(R.id.backArrowID).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateDialogShowsAndFiveStarsOpenTheStorePage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rateUsRLID).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5f);
        dialog.findViewById(R.id.ok_ID).performClick();
        assertTrue(nextStarted(settings).getDataString().contains(app.getPackageName()));
        // A five-star rating must also record in "Prefs" that rating is done.
        assertTrue(app.getSharedPreferences("Prefs", 0).getBoolean("is_rating_done", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogAsksAgainWithoutStarsAndMailsBelowFive() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rateUsRLID).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with no stars set must show the rating prompt as a toast and keep the dialog open.
        dialog.findViewById(R.id.ok_ID).performClick();
        assertEquals(app.getString(R.string.rating_desc), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3f);
        dialog.findViewById(R.id.ok_ID).performClick();
        Intent mail = nextStarted(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The float rating 3f turns into "3.0" in the subject, after a single space.
        assertEquals(app.getString(R.string.feedback_subject) + " 3.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appOpenAdOnReturnFailsAndTheScreenGoesOn() {
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        // The process lifecycle is cast to LifecycleRegistry so the test can push ON_STOP and then
        // ON_START, as when the whole app goes to the background and returns.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // readyToShow is cleared between the two events, so becoming true again shows the return
        // path ran to its end.
        app.appOpenManager.readyToShow = false;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(app.appOpenManager.readyToShow);
        assertNull(app.appOpenManager.appOpenAd);
        assertFalse(home.isFinishing());
    }

    @Test
    public void adLoadingScreenFinishesWhenNoAdIsLoaded() {
        AdLoadingActivity screen = Robolectric.buildActivity(AdLoadingActivity.class).setup().get();
        // 600 ms of looper time is enough for this screen to finish when no ad has been loaded.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawnSignatureShowsCropped() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.idAddSignaturePDF).performClick();
        Intent sign = shadowOf(menu).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), sign.getComponent().getClassName());
        // visible() attaches the window, so the pad below takes touch events.
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class, sign).setup().visible().get();
        SignaturePad pad = screen.findViewById(R.id.idSignPad);
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        // The pad is measured and laid out by hand at 400 by 240 so it has a real size; a view
        // never laid out has zero size.
        pad.layout(0, 0, 400, 240);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 60, 0));
        // Fifteen moves, x from 60 to 200 in steps of 10 with y = 60 + x/4, so y runs from 75 to
        // 110; the UP at (200, 110) ends on the last move's point.
        for (int x = 60; x <= 200; x += 10) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 60 + x / 4f, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 200, 110, 0));

        screen.findViewById(R.id.idSign).performClick();
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.idImageView)).getDrawable()).getBitmap();
        assertNotNull(shown);
        // The stroke spans only x 50 to 200 and y 60 to 110, so a bitmap cropped to the drawing is
        // smaller than the 400 by 240 pad in both directions.
        assertTrue(shown.getWidth() < 400 && shown.getHeight() < 240);

        pad.clear();
        screen.findViewById(R.id.idSign).performClick();
        // After clear, signing again still leaves a BitmapDrawable in the image view, but one that
        // holds no bitmap.
        assertNull(((BitmapDrawable) ((ImageView) screen.findViewById(R.id.idImageView)).getDrawable()).getBitmap());
    }

    /**
     * Counts RecentDocs rows on another thread; COUNT(*) returns exactly one row, so moveToFirst
     * always lands on it, and try-with-resources closes the cursor.
     */
    private static int recentCount(HomeActitivity home) {
        return offMain(() -> {
            try (Cursor cursor = home.model.database.database.query("SELECT COUNT(*) FROM RecentDocs", null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    /**
     * Creates a new single-thread executor on each call and blocks on the result; any failure,
     * including one thrown by the work itself, is rethrown as an AssertionError so the test fails
     * with its cause.
     */
    private static <T> T offMain(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Idles the main looper 100 ms at a time for up to 20 rounds, so it allows 2 seconds of looper
     * time, returns the first intent that appears, and fails if none does.
     */
    private static Intent nextStarted(Activity activity) {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("nothing was started");
    }

    /**
     * Up to 200 rounds, each running pending main-looper tasks and then sleeping 25 ms of real
     * time for other threads, so it waits about 5 seconds before the final check decides the
     * result.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}

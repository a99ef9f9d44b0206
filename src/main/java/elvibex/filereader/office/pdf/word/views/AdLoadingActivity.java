/*
 * Loading screen shown in the saved app language; a countdown timer runs only while the activity
 * is resumed, and the back button is ignored.
 */
package elvibex.filereader.office.pdf.word.views;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.countdown.ActivityCountDownTimer;

import bytes.CompatUtils;

import java.util.LinkedHashMap;
import java.util.Locale;

import app.host.HostActivity;

import app.pdf.AppUtilsKt;

public final class AdLoadingActivity extends HostActivity {

    public boolean isResumed;

    public static final int REQUEST_CODE = 0;

    public AdLoadingActivity() {
        new LinkedHashMap();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // A non-null base context first goes through CompatUtils.updateLocale so resources resolve
        // in the chosen locale; null is forwarded unchanged.
        if (newBase != null) {
            newBase = CompatUtils.updateLocale(newBase);
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext((Context) null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the stored language code to this activity's resources before the layout is
        // inflated, so its strings use that locale.
        String languageCode = AppUtilsKt.getPrefsHelper(this).getLanguage();

        Locale newLocale = new Locale(languageCode);
        Configuration configuration = new Configuration();
        configuration.setLocale(newLocale);
        android.content.res.Resources res = this.getResources();
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        this.setContentView(R.layout.ad_loading_dialog_view);
    }

    public final ActivityCountDownTimer loadingTimer = new ActivityCountDownTimer(this, 1);

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        // Cancels the timer whenever the activity leaves the foreground; onResume starts it again.
        loadingTimer.cancel();


    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        loadingTimer.start();

    }

    @Override
    public final void onBackPressed() {
    }
}

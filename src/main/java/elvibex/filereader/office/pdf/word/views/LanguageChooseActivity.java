/*
 * Language picker screen built on ChooseLanguageBase. onCreate applies the saved language and
 * system bar colours, loadNativeAd decides whether to fill the ad slot, and onLanguageChosen
 * stores the pick and moves on to HomeActitivity. The is_language_done preference links them: once
 * a language has been chosen, loadNativeAd hides the slot on later visits.
 */
package elvibex.filereader.office.pdf.word.views;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.base.AllDocApp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.f_2;
import com.google.android.gms.internal.ads.ao0;
import com.belraren.illuminator.ChooseLanguageBase;

import app.pdf.AppUtilsKt;
import app.pdf.NativeAdLoader;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import app.filelist.FilesListListener;

import app.logging2.Logger2;

public final class LanguageChooseActivity extends ChooseLanguageBase implements FilesListListener {

    public LanguageChooseActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String languageCode = AppUtilsKt.getPrefsHelper(this).getLanguage();

        Locale newLocale = new Locale(languageCode);
        Configuration configuration = new Configuration();
        configuration.setLocale(newLocale);
        android.content.res.Resources res = this.getResources();
        res.updateConfiguration(configuration, res.getDisplayMetrics());

        // Tolerates an application that is not AllDocApp; f_2.d0 is called only when an
        // interAdPair is present.
        boolean isAllDocApp = this.getApplication() instanceof AllDocApp;
        AllDocApp application;
        if (isAllDocApp) {
            application = (AllDocApp) this.getApplication();
        } else {
            application = null;
        }
        AllDocApp app = application;
        if ((app != null ? app.interAdPair : null) != null) {
            f_2.d0(this);
        }

        this.getIntent().getBooleanExtra("isFirstStart", false);
        Object[] logArgs = new Object[0];
        Logger2.log(logArgs);
        AppUtilsKt.applySystemBarsForTheme(this, R.color.white);
    }

    @Override
    public final void loadNativeAd(FrameLayout container, FrameLayout view) {
        AppUtilsKt.getPrefsHelper(this).prefs.getBoolean("is_language_done", false);

        boolean isAllDocApp = this.getApplication() instanceof AllDocApp;
        AllDocApp application;
        if (isAllDocApp) {
            application = (AllDocApp) this.getApplication();
        } else {
            application = null;
        }
        AllDocApp app = application;

        Objects.toString(app != null ? app.nativeAd : null);
        Object[] logArgs = new Object[0];
        Logger2.log(logArgs);
        boolean isLanguageDone = AppUtilsKt.getPrefsHelper(this).prefs.getBoolean("is_language_done", false);

        // NativeAdLoader is launched only when no language has been chosen yet, the network is
        // available and AllDocApp holds a nativeAd; the method then returns with view left
        // visible.
        if (!isLanguageDone) {
            if (AppUtilsKt.isNetworkAvailable(this)) {
                boolean isAllDocApp1 = this.getApplication() instanceof AllDocApp;
                AllDocApp app1;
                if (isAllDocApp1) {
                    app1 = (AllDocApp) this.getApplication();
                } else {
                    app1 = null;
                }

                if ((app1 != null ? app1.nativeAd : null) != null) {
                    Logger2.log();
                    AppUtilsKt.launchSafely(new NativeAdLoader(this, container, view, 1));
                    return;
                }
            }

            // Every other path hides view but leaves container untouched.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLanguageChosen(String languageCode, String languageName) {
        SharedPreferences sharedPrefs = AppUtilsKt.getPrefsHelper(this).prefs;
        String key = "is_language_done";
        // ao0.o receives is_language_done and true before the null check, so it runs for a null
        // language code too.
        ao0.o(sharedPrefs, key, true);
        Intent intent;
        if (languageCode != null) {
            String logMessage = "Language Chooser Language-->".concat(languageCode);
            Object[] logArgs = new Object[0];
            Logger2.log(logArgs);
            // Saves the code and display name, then updates the current resources so the change
            // applies before HomeActitivity starts.
            AppUtilsKt.getPrefsHelper(this).setLanguage(languageCode);
            AppUtilsKt.getPrefsHelper(this).prefs.edit().putString("languageSelectedName", languageName).apply();
            Locale locale = new Locale(languageCode);
            Configuration config = new Configuration();
            config.setLocale(locale);
            this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());
            intent = new Intent(this, HomeActitivity.class);
            // Starts HomeActitivity with this flag value and finishes the chooser; the null branch
            // uses a different flag value and changes no language setting.
            intent.setFlags(335544320);
            this.startActivity(intent);
            this.finish();
        } else {
            intent = new Intent(this, HomeActitivity.class);
            intent.setFlags(603979776);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling the base class's back handling.
        this.finish();
    }
}

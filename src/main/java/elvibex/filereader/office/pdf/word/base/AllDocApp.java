/*
 * Sets up process-wide state when the application starts. The device language is saved once,
 * remote config is fetched, the app open manager is built and the rating dialog value is read, and
 * the document database is opened and exposed through documentDao. The language step and the
 * remote-config step each catch their own failures, so a fault there does not stop startup. The
 * database step catches nothing, so a blank database name ends onCreate. loadRewardedAd is a
 * static helper that hands a placement and show flag to the rewarded interstitial loader under the
 * "is_rewarded_show" key.
 */
package elvibex.filereader.office.pdf.word.base;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.roomDatabase.DocDatabase;
import elvibex.filereader.office.pdf.word.utils.AppOpenManager;

import android.app.Application;

import app.documents.DocumentDao;
import app.documents.DocumentItem;

import app.ads.NativeAdItem;

import result.ErrorReporter;

import app.billing.callbacks.AdAndDataCallback;
import app.billing.callbacks.DelegatingAction;

import app.callbacks.AdLoadedAction;
import app.callbacks.DelayTimerAction;
import app.callbacks.ResultMapper;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import app.pdf.AppUtilsKt;

import app.listeners.AppPreferences;
import app.listeners.PrefsHolder;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.u1_2;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.InterAdPair;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

import java.util.Locale;

import database.DatabaseBuilder;

import app.functions.ActionCallback;

import adconfig.AdRequestConfig;

import adrequest.AdRequest;

import ads.AdSettings;

import config.RemoteConfig;

import remote.RemoteConfigProvider;

public final class AllDocApp extends Application {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Keeps 5 unless the remote-config block in onCreate reaches the getLong read.
     */
    public int ratingDialogValue = 5;   // default

    public AppOpenManager appOpenManager;

    public ActionCallback adConfigA, adConfigB;

    public boolean initialized;

    public InterAdPair interAdPair,interAd;
    public InterAdPair rewardedAd;

    public NativeAdItem nativeAd;

    public DocumentItem openDocument;



    /**
     * Stays null until onCreate has built the database, so code that reads it earlier gets null.
     */
    public DocumentDao documentDao = null;

    public static void loadRewardedAd(AllDocApp app, ADUnitPlacements adPlacement, Boolean showAd, DelayTimerAction callback) {
        Logger2.logInfo();
        u1_2.j(adPlacement);
        u1_2.j(showAd);
        // The caller's callback is wrapped in an AdAndDataCallback together with the placement and
        // the app, so the result is routed back with that context.
        RewardedAdsManagerKt.loadRewardedInterstitialAd(
                app,
                adPlacement,
                showAd,
                new AdAndDataCallback(2, adPlacement ,app, callback),
                new DelegatingAction(null, 1),
                new DelegatingAction(null, 2),
                "is_rewarded_show"
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println((Object) "Check popu-->app level");
        initialized = false;
        try {
            // Runs only while "is_language_done" is false or missing. For example, with a default
            // locale of "fr" the code "fr" is stored as the language.
            if (!AppUtilsKt.getPrefsHelper(this).prefs.getBoolean("is_language_done", false)) {
                String languageCode = Locale.getDefault().getLanguage();
                String displayLanguage = Locale.getDefault().getDisplayLanguage();
                AppPreferences prefsHelper = AppUtilsKt.getPrefsHelper(this);
                u1_2.l(languageCode, "languageCode");
                prefsHelper.setLanguage(languageCode);
                PrefsHolder prefsHelper2 = AppUtilsKt.getPrefsHelper(this);
                u1_2.l(displayLanguage, "displayLanguage");
                // apply() writes the preference asynchronously, so onCreate does not wait on disk.
                prefsHelper2.prefs.edit().putString("languageSelectedName", displayLanguage).apply();
            }
        } catch (Throwable th) {
            // A failure is only reported, and startup goes on to remote config.
            ErrorReporter.report(th);
        }
        try {
            RemoteConfig remoteConfig = RemoteConfigProvider.getRemoteConfig();
            u1_2.j(remoteConfig);
            // Nothing waits for the fetch to finish, so the getLong read below sees values
            // activated earlier or defaults, not the ones just requested.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new ResultMapper(0));
            AdSettings adSize = AdSettings.DEFAULT;
            String appOpenId = getString(R.string.app_open_am);
            u1_2.l(appOpenId, "getString(com.blue.line.R.string.app_open_am)");
            appOpenManager = new AppOpenManager(this, adSize  , appOpenId, new AdRequest(new AdRequestConfig(17)),new AdLoadedAction(this, 1));
            String param = "show_rating_dialog";
            d_2.p(param);
            Logger2 logger = LoggerRegistry.rootLogger;
            Object[] args = new Object[0];
            logger.getClass();
            logger.logInfo(args);

            RemoteConfig config = RemoteConfig.getInstance();
            // A remote value outside the int range is truncated by the cast.
            ratingDialogValue = (int) config.getLong(param);
            Logger2.logInfo();
        } catch (Throwable th3) {
            // On any failure here, appOpenManager may stay null and ratingDialogValue keeps its
            // earlier value.
            th3.printStackTrace();
        }

        String databaseName = getString(R.string.AllDocDb);
        // A name of only spaces counts as empty after trim, for example "  ".
        if (databaseName == null || databaseName.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        DatabaseBuilder databaseBuilder = new DatabaseBuilder(
                this,
                DocDatabase.class,
                databaseName
        );
        // Downgrades may wipe the data, while upgrades go through the two registered migrations.
        databaseBuilder.requireMigration = false;
        databaseBuilder.allowDestructiveMigrationOnDowngrade = true;
        databaseBuilder.addMigration(DocDatabase.MIGRATION_0);
        databaseBuilder.addMigration(DocDatabase.MIGRATION_1);
        DocDatabase db = (DocDatabase) databaseBuilder.build();
        // documentDao is set only after build returns.
        documentDao = db.getDocumentDao();
    }


}

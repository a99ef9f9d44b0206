/*
 * Drives the app's start path under Robolectric: the splash screen, the subscription screen, the
 * language chooser, and the home screen, whose tiles count the documents in the database. It also
 * covers the all-files-access flow that scans external storage into that database. Each test
 * starts from setUp, which takes the test's Application and its "Prefs" preferences, resets state
 * carried over from earlier tests through TestHost, and registers a MediaStore provider. Tests
 * advance the main looper themselves: nextStarted steps it a second at a time until an activity
 * launch appears, and waitFor alternates looper steps with short real sleeps so background work
 * can finish. Database calls go through offMain on a separate thread.
 */
package elvibex.filereader.office.pdf.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;
import elvibex.filereader.office.pdf.word.views.LanguageChooseActivity;
import elvibex.filereader.office.pdf.word.views.SplashActitivity;
import hostmedia.MediaStoreFilesProvider;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Fully qualified class name that the splash screen's first launch must target; it is compared
     * with the started intent's component class name.
     */
    private static final String SUBSCRIPTION = "elvibex.filereader.office.pdf.word.views.SubscriptionInternalActivity";
    /**
     * The Application of the current test, which the screens here are built against.
     */
    private AllDocApp app;
    /**
     * The app's private "Prefs" file, which the screens read and write for the language and
     * permission flags asserted below.
     */
    private SharedPreferences prefs;

    /**
     * TestHost.reset must run before any activity is built, because it clears caches kept from the
     * previous test's Application and registers the startup provider. MediaStoreFilesProvider is
     * then registered under MediaStore.AUTHORITY, so content queries to that authority resolve to
     * it.
     */
    @Before
    public void setUp() {
        app = (AllDocApp) RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Prefs", 0);
        TestHost.reset();
        Robolectric.setupContentProvider(MediaStoreFilesProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * With empty prefs, the splash first starts the subscription screen flagged is_from_splash.
     * After a pause and resume it starts the language chooser and finishes itself. The chooser
     * then lists one row per supported_languages entry, with English first and the back button
     * hidden.
     */
    @Test
    public void firstStartShowsSubscriptionThenLanguageChooserWithLastChoiceFirst() {
        ActivityController<SplashActitivity> splash = Robolectric.buildActivity(SplashActitivity.class).setup();
        Intent subscription = nextStarted(splash.get());
        assertEquals(SUBSCRIPTION, subscription.getComponent().getClassName());
        assertTrue(subscription.getBooleanExtra("is_from_splash", false));
        // Pause then resume is what a return from the subscription screen does to the splash; the
        // next launch is looked for only after it.
        splash.pause().resume();
        Intent next = nextStarted(splash.get());
        assertEquals(LanguageChooseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The chooser is built from the intent the splash sent, so it sees exactly the extras the
        // splash passed.
        Activity chooser = Robolectric.buildActivity(LanguageChooseActivity.class, next).setup().get();
        RecyclerView list = chooser.findViewById(R.id.languageRVID);
        assertEquals(app.getResources().getStringArray(R.array.supported_languages).length, list.getAdapter().getItemCount());
        assertEquals("English", rowText(list, 0, R.id.idLanguageName));
        assertEquals(View.GONE, chooser.findViewById(R.id.idImgBack).getVisibility());
    }

    /**
     * commit writes is_language_done synchronously before the splash reads it. After the same
     * subscription step, the splash then goes straight to HomeActitivity instead of the chooser.
     */
    @Test
    public void startWithSavedLanguageReachesHomeAfterSubscription() {
        prefs.edit().putBoolean("is_language_done", true).commit();
        ActivityController<SplashActitivity> splash = Robolectric.buildActivity(SplashActitivity.class).setup();
        assertEquals(SUBSCRIPTION, nextStarted(splash.get()).getComponent().getClassName());
        splash.pause().resume();
        assertEquals(HomeActitivity.class.getName(), nextStarted(splash.get()).getComponent().getClassName());
    }

    /**
     * Builds the chooser directly with first-start extras, finds the row reading Français, selects
     * it and confirms with the select button. The choice must land in prefs as code fr and name
     * Français with is_language_done set, and the chooser must start HomeActitivity.
     */
    @Test
    public void choosingLanguageSavesItAndOpensHome() {
        Intent intent = new Intent(app, LanguageChooseActivity.class)
                .putExtra("lastSelectedLang", "en").putExtra("lastSelectedLangName", "English").putExtra("isFirstStart", true);
        Activity chooser = Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup().get();
        RecyclerView list = chooser.findViewById(R.id.languageRVID);
        // Only laid-out children are scanned. If none reads Français this stays -1, getChildAt(-1)
        // returns null, and the click below fails with a NullPointerException.
        int french = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Français".equals(rowText(list, i, R.id.idLanguageName))) {
                french = i;
            }
        }
        list.getChildAt(french).performClick();
        chooser.findViewById(R.id._idImgSelectLanguage).performClick();
        assertTrue(prefs.getBoolean("is_language_done", false));
        assertEquals("fr", prefs.getString("languageSelected", null));
        assertEquals("Français", prefs.getString("languageSelectedName", null));
        assertEquals(HomeActitivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Creates a MyDocuments table with one row in the database file the app uses, without going
     * through the app, and marks it schema version 6. Opening it through DocumentViewModel must
     * then return that single row, so whatever the app does on opening a version 6 file keeps
     * existing rows.
     */
    @Test
    public void databaseOfAnEarlierVersionOpensWithItsRows() {
        File file = app.getDatabasePath(app.getString(R.string.AllDocDb));
        // The databases folder may not exist yet in a fresh test's data directory.
        file.getParentFile().mkdirs();
        // try-with-resources closes this handle before the view model opens the same file.
        try (android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null)) {
            old.execSQL("CREATE TABLE MyDocuments (primaryID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, docPath TEXT, isNew INTEGER NOT NULL, pageNo INTEGER NOT NULL, imgUri TEXT, name TEXT, createdDate INTEGER, rawSize INTEGER, pageCount INTEGER NOT NULL, fileType TEXT, fileUri TEXT, isPassowrdProtected INTEGER, isCorrupted INTEGER)");
            old.execSQL("INSERT INTO MyDocuments (docPath, isNew, pageNo, name, pageCount, fileType) VALUES ('/storage/emulated/0/a.pdf', 1, 0, 'a.pdf', 0, 'pdf')");
            // setVersion writes SQLite's user_version, the schema number the app's database layer
            // compares when it opens the file.
            old.setVersion(6);
        }
        assertEquals(1, offMain(new DocumentViewModel(app)::getAllDocuments).size());
    }

    /**
     * Opened as if from settings (isFirstStart false) with fr as the last choice, Français moves
     * to the first row and the back button is visible. Pressing it finishes the chooser.
     */
    @Test
    public void chooserFromSettingsShowsBackAndReturns() {
        Intent intent = new Intent(app, LanguageChooseActivity.class).putExtra("lastSelectedLang", "fr").putExtra("isFirstStart", false);
        Activity chooser = Robolectric.buildActivity(LanguageChooseActivity.class, intent).setup().get();
        assertEquals("Français", rowText(chooser.findViewById(R.id.languageRVID), 0, R.id.idLanguageName));
        View back = chooser.findViewById(R.id.idImgBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(chooser.isFinishing());
    }

    /**
     * Inserts five documents before home opens: two pdf and one each of docx, xlsx and txt. Each
     * tile's label is then mapped to its count text. All Documents must count all five, txt must
     * fall under Other, and PowerPoint and Favourites must read 0.
     */
    @Test
    public void homeTilesShowCountsFromDatabase() {
        DocumentViewModel model = new DocumentViewModel(app);
        offMain(() -> model.insertDocuments(document("a.pdf", "pdf"), document("b.pdf", "pdf"), document("c.docx", "docx"),
                document("d.xlsx", "xlsx"), document("e.txt", "txt")));
        Activity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.idRecyclerViewHome);
        // Tiles are filled after setup returns, so they are polled until all seven exist before
        // any text is read.
        waitFor(() -> tiles.getChildCount() == 7);
        // Lookups below are by label, so a label shown twice would keep only its last count.
        Map<String, String> counts = new LinkedHashMap<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            counts.put(rowText(tiles, i, R.id.idFileNameText), rowText(tiles, i, R.id.idFileItemCountText));
        }
        assertEquals("5 Files", counts.get("All Documents"));
        assertEquals("2 Files", counts.get("PDF"));
        assertEquals("1 Files", counts.get("Word"));
        assertEquals("1 Files", counts.get("Excel"));
        assertEquals("0 Files", counts.get("PowerPoint"));
        assertEquals("1 Files", counts.get("Other"));
        assertEquals("0 Files", counts.get("Favourites"));

        // Selecting the recent tab moves the pager to page 1. The first back press returns to page
        // 0 without finishing, and only a back press on page 0 finishes home.
        ViewPager2 pages = home.findViewById(R.id.viewPager);
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.recentID);
        assertEquals(1, pages.getCurrentItem());
        home.onBackPressed();
        assertEquals(0, pages.getCurrentItem());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * With one Logger2 planted in LoggerRegistry.trees, home's start-up must produce an INFO log
     * line with a null tag. uprootAll sits in finally so it runs even when the assertion fails,
     * and it must leave trees empty, which keeps the logger out of later tests.
     */
    @Test
    public void plantedLoggerGetsTheHomeScreensLinesUntilUprooted() {
        LoggerRegistry.trees = new Logger2[]{new Logger2()};
        try {
            Activity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
            RecyclerView tiles = home.findViewById(R.id.idRecyclerViewHome);
            waitFor(() -> tiles.getChildCount() == 7);
            assertTrue(ShadowLog.getLogs().stream().anyMatch(line -> line.type == Log.INFO && line.tag == null));
        } finally {
            Logger2.uprootAll();
        }
        assertEquals(0, LoggerRegistry.trees.length);
    }

    /**
     * Puts three files on external storage: a docx in a subfolder, a text file and an empty text
     * file. Home starts without all-files access, and its sheet must ask for the manage-all-files
     * settings screen. Once access is granted and RESULT_OK comes back, the scan must store
     * exactly two rows, without the empty file, and set is_permission_given.
     */
    @Test
    public void permissionGrantRunsScanThatStoresDocuments() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "Docs").mkdirs();
        Files.write(new File(storage, "Docs/letter.docx").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(storage, "notes.txt").toPath(), "notes".getBytes());
        Files.write(new File(storage, "empty.txt").toPath(), new byte[0]);
        allFilesAccess(false);
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        // Idling lets home show its permission sheet, which is then read as the latest dialog.
        ShadowLooper.idleMainLooper();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.continueLLID);
        sheet.performClick();
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        // Access is switched on before the result is delivered, as after a user allows it in
        // settings, so the check on return finds it allowed.
        allFilesAccess(true);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, null);

        DocumentViewModel model = new DocumentViewModel(app);
        // The scan finishes off the main thread, so the stored row count is polled until it
        // reaches two.
        waitFor(() -> offMain(model::getAllDocuments).size() == 2);
        assertTrue(prefs.getBoolean("is_permission_given", false));
        Map<String, String> stored = new LinkedHashMap<>();
        // Rows are keyed by absolute path, so the subfolder file is matched by its full location.
        for (Object row : offMain(model::getAllDocuments)) {
            stored.put(((Document2) row).docPath, ((Document2) row).fileType);
        }
        assertEquals("docx", stored.get(new File(storage, "Docs/letter.docx").getAbsolutePath()));
        assertEquals("txt", stored.get(new File(storage, "notes.txt").getAbsolutePath()));
    }

    /**
     * The first request comes back RESULT_CANCELED with access still denied. The toolbar's search
     * action then shows the sheet again, and this time access is granted before RESULT_OK. The
     * scan must then fill the tiles so the first one reads 1 Files for notes.txt.
     */
    @Test
    public void accessAllowedLaterFromHomesSearchFillsTheCounts() {
        try {
            // The IOException is rethrown as AssertionError because this test method declares no
            // checked exceptions.
            Files.write(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), "notes".getBytes());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        allFilesAccess(false);
        HomeActitivity home = Robolectric.buildActivity(HomeActitivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.continueLLID).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();

        ((com.google.android.material.appbar.MaterialToolbar) home.findViewById(R.id.idtopAppBarHome)).getMenu().performIdentifierAction(R.id.searchID, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.continueLLID).performClick();
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        allFilesAccess(true);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, null);
        RecyclerView tiles = home.findViewById(R.id.idRecyclerViewHome);
        waitFor(() -> tiles.getChildCount() == 7 && "1 Files".equals(rowText(tiles, 0, R.id.idFileItemCountText)));
        assertTrue(prefs.getBoolean("is_permission_given", false));
    }

    /** A fresh install has no all-files access until the user allows it in Android's settings app. */
    private void allFilesAccess(boolean granted) {
        // Registering a ResolveInfo for this exact intent lets the package manager resolve it, as
        // a device's settings app would.
        Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", app.getPackageName(), null));
        ResolveInfo settingsScreen = new ResolveInfo();
        settingsScreen.activityInfo = new ActivityInfo();
        settingsScreen.activityInfo.packageName = "com.android.settings";
        settingsScreen.activityInfo.name = "ManageAllFiles";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, settingsScreen);
        // The app-op mode is what Environment.isExternalStorageManager checks: MODE_ALLOWED reads
        // as granted and MODE_ERRORED as denied.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid,
                app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Advances the clock one second at a time, up to 12 times, and returns the first launch
     * recorded, so delays of up to about 12 seconds are covered. getNextStartedActivity consumes
     * the launch it returns, so a second call finds the next one.
     */
    private static Intent nextStarted(Activity activity) {
        for (int second = 0; second < 12; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("nothing was started");
    }

    private static Document2 document(String name, String type) {
        String path = "/storage/emulated/0/" + name;
        return new Document2(path, true, 0, null, name, 1L, 10L, 0, type, "file://" + path, false, false);
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    private static <T> T offMain(Callable<T> query) {
        // Each call makes a new single-thread executor. get blocks the test until the callable
        // ends, and any failure is rethrown as an AssertionError wrapping it.
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * row indexes laid-out children, not adapter positions, so it must be below getChildCount.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Runs up to 200 rounds of idling the main looper and then sleeping 25 ms of real time, about
     * 5 seconds in all, and stops early once the condition holds. The final assert fails the test
     * if it never does.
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

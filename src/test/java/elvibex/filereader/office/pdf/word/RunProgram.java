package elvibex.filereader.office.pdf.word;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the program the way the launcher does, under Robolectric: the launcher activity of the
 * manifest, the main looper run forward so timers fire, and every activity it starts followed.
 * Each screen's name and visible texts are printed and a PNG is written to target/screens/.
 * Run: mvn -o -q test -Dtest=RunProgram [-Ddocs=FOLDER] [-Dtap=ID,ID...] (FOLDER's files go to external
 * storage; on a screen that nothing follows, the next ID's view is tapped, on the screen or its dialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunProgram {

    @Test
    public void run() throws Exception {
        copyDocuments(System.getProperty("docs"));
        Robolectric.setupContentProvider(hostmedia.MediaStoreFilesProvider.class, MediaStore.AUTHORITY);
        TestHost.reset();
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.removeIf(String::isEmpty);
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        open.add(start(launch));
        for (int screen = 1; screen <= 16 && !open.isEmpty(); screen++) {
            Intent next = waitForStart();
            Activity top = open.get(open.size() - 1).get();
            show(top, screen);
            open.removeIf(c -> c.get().isFinishing());
            if (next == null && !taps.isEmpty() && tap(top, taps.get(0))) {
                taps.remove(0);
                next = waitForStart();
                if (next == null) {
                    continue;
                }
            } else if (next == null && open.size() > 1) {
                // Nothing followed: the user leaves this screen with back, and the one below resumes.
                open.remove(open.size() - 1).get().onBackPressed();
                open.get(open.size() - 1).pause().resume();
                next = waitForStart();
            }
            if (next == null) {
                break;
            }
            if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction())) {
                // Android's settings screen: the user allows all-files access and comes back.
                allFilesAccess(AppOpsManager.MODE_ALLOWED);
                System.out.println("== Android settings: all-files access allowed");
                Shadows.shadowOf(top).receiveResult(next, Activity.RESULT_OK, null);
                continue;
            }
            if (!deliverToOpen(open, next)) {
                open.add(start(next));
            }
        }
    }

    /**
     * As a device does, an intent with CLEAR_TOP and SINGLE_TOP for an activity already open closes
     * the screens above it and goes to that activity's onNewIntent.
     */
    private static boolean deliverToOpen(List<ActivityController<? extends Activity>> open, Intent intent) {
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        for (int i = open.size() - 1; i >= 0 && (intent.getFlags() & flags) == flags; i--) {
            if (open.get(i).get().getComponentName().equals(intent.getComponent())) {
                while (open.size() > i + 1) {
                    open.remove(open.size() - 1).pause().stop().destroy();
                }
                open.get(i).newIntent(intent);
                System.out.println("   [intent to the open " + intent.getComponent().getShortClassName() + "]");
                return true;
            }
        }
        return false;
    }

    /**
     * A fresh install has no all-files access until the user allows it in Android's settings app,
     * which a device has for the app's own settings intent.
     */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "ManageAppExternalStorage";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                android.net.Uri.fromParts("package", app.getPackageName(), null)), settings);
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Taps the view with that id name on the screen, or on the dialog shown over it, if it is there. */
    private static boolean tap(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        if (view == null) {
            return false;
        }
        System.out.println("   [tap " + idName + "]");
        // A touch on a view that has no click of its own lands on the row or card around it.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return true;
    }

    private static Intent waitForStart() throws InterruptedException {
        Intent next = null;
        for (int second = 0; second < 15 && next == null; second++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Background work (scans, page rendering) runs on real threads and needs real time.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   [screenshot " + out.getPath() + "]");
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void copyDocuments(String folder) throws Exception {
        if (folder == null || folder.isEmpty()) {
            return;
        }
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                Files.copy(file.toPath(), new File(storage, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}

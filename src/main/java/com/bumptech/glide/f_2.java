package com.bumptech.glide;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.room.util.CursorUtil;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * App-wide static helpers: coroutine launch, cursor columns, file uris, insets and analytics.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * Launches block in scope. Bit 1 of mask drops context for the empty context; the start is
     * always the default one.
     */
    @SuppressWarnings("unchecked")
    public static Job d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Like d, with the start given by its ordinal; bit 2 of mask drops it for the default start.
     */
    @SuppressWarnings("unchecked")
    public static Job L(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * A content uri for the file at path, served by the app's FileProvider.
     */
    public static Uri y(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    /**
     * The file behind uri when it can be read in place, otherwise a copy in the cache folder.
     */
    public static File w(Context context, Uri uri) {
        File file = new File(u1_2.B(context, uri));
        if (file.canRead()) {
            return file;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        File copy = new File(context.getCacheDir(), name != null ? new File(name).getName() : "document");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read " + uri, e);
        }
        return copy;
    }

    public static void M(Context context, String event) {
        Log.d("Analytics", event);
    }

    /**
     * True when the system runs in night mode.
     */
    public static boolean J(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Light status bar icons on a dark screen, dark icons otherwise.
     */
    public static void e(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        WindowCompat.getInsetsController(activity.getWindow(), decorView).setAppearanceLightStatusBars(!dark);
    }

    /**
     * Pads view by the system bars, so its content stays clear of them.
     */
    public static void i(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    /**
     * Opens the ad loading screen, which shows the pending interstitial.
     */
    public static void d0(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "elvibex.filereader.office.pdf.word.views.AdLoadingActivity"));
    }

    public static String u(String format, Object[] args) {
        return String.format(format, args);
    }

    public static FontRequestEmojiCompatConfig n(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }
}

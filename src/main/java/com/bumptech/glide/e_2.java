package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import java.nio.charset.StandardCharsets;

import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.preference.PreferenceManager;

import app.callbacks.FileBaseActivity;
import app.documents.viewmodel.DeleteRecordLambda;
import app.documents.viewmodel.DocumentViewModel;
import elvibex.filereader.office.pdf.word.R;
import kotlinx.coroutines.Dispatchers;
import pdf.FavoriteToggleTask;

/**
 * Screen, window and document-record helpers.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * Applies the "screenOn" setting to view and to the activity's window. A tap on the setting's
     * row first stores the state its switch now shows.
     */
    public static void l(Context context, View view) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (view.getId() == R.id.screenOnRlID) {
            CompoundButton screenOnSwitch = view.getRootView().findViewById(R.id.scOnSwitchID);
            if (screenOnSwitch != null) {
                prefs.edit().putBoolean("screenOn", screenOnSwitch.isChecked()).apply();
            }
        }
        boolean screenOn = prefs.getBoolean("screenOn", false);
        view.setKeepScreenOn(screenOn);
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            if (screenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Removes the document's favourite, its row and its recent entry.
     */
    public static void t(FileBaseActivity activity, int documentId) {
        DocumentViewModel model = activity.getModel();
        model.markDocumentFavorite(documentId);
        model.deleteDocumentById(documentId);
        f_2.d(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new DeleteRecordLambda(model, documentId, null), 2);
    }

    /**
     * Flips the document's favourite state; favorite is its state before the tap.
     */
    public static void k(FileBaseActivity activity, int favorite, int documentId) {
        DocumentViewModel model = activity.getModel();
        if (favorite > 0) {
            model.markDocumentFavorite(documentId);
            activity.runOnUiThread(new FavoriteToggleTask(activity, 0));
        } else {
            model.addFavorite(documentId);
            activity.runOnUiThread(new FavoriteToggleTask(activity, 1));
        }
    }

    public static Uri i(Context context, String path) {
        return f_2.y(context, path);
    }

    public static void v(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static boolean m() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean n() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * The billing log line for a failed operation.
     */
    public static String z(int reason, int operation, Object result) {
        return "billing operation " + operation + " failed, reason " + reason + ": " + result;
    }

    /**
     * The billing log line for a successful operation.
     */
    public static String B(int operation) {
        return "billing operation " + operation + " succeeded";
    }

    /**
     * The stored text's bytes as they stand: the text stays encoded, no decoder is written for it.
     */
    public static byte[] g(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }
}

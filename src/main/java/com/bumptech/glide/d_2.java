package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.util.List;

import app.listeners.AppPreferences;
import app.pdf.AppUtilsKt;
import config.RemoteConfig;
import elvibex.filereader.office.pdf.word.R;
import kotlin.collections.CollectionsKt;

/**
 * Premium state, remote-config switches and small list and file helpers.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * True while the user is subscribed, as BillingManager last saved it, or while the ad-free
     * period earned by a rewarded ad has not yet expired.
     */
    public static boolean d(Context context) {
        if (new AppPreferences(context).prefs.getBoolean("is_subscribe", false)) {
            return true;
        }
        long rewardExpiry = PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(context.getString(R.string.reward_expiry_period), 0L);
        return System.currentTimeMillis() < rewardExpiry;
    }

    public static boolean p(String key) {
        return RemoteConfig.getInstance().getBoolean(key);
    }

    public static String k(long size) {
        return AppUtilsKt.formatFileSize((double) size);
    }

    public static Uri o(String path) {
        return Uri.fromFile(new File(path));
    }

    public static int m(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List q(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A rule's numeric value as an int code; NaN gives 0. */
    public static int O(Object value) {
        double number = ((Number) value).doubleValue();
        return Double.isNaN(number) ? 0 : (int) number;
    }
}

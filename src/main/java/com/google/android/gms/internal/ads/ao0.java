/*
 * Stateless static helpers. The private constructor keeps the class from being instantiated.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small list, text and preference helpers.
 */
public final class ao0 {

    private ao0() {
    }

    public static <T> ArrayList<T> l() {
        return new ArrayList<>();
    }

    public static String i(String text, Object suffix) {
        // Kotlin's concatenation: a null text becomes "null" rather than throwing.
        return Intrinsics.stringPlus(text, suffix);
    }

    public static String j(String prefix, Object value, String suffix) {
        // A null value is written as "null".
        return prefix + value + suffix;
    }

    public static void o(SharedPreferences prefs, String key, boolean value) {
        // apply stores the value without waiting for the write to finish.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void n(int value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The name of an output prefix type, given as its number. */
    public static String a(int prefixType) {
        // For example, 2 gives "2".
        return String.valueOf(prefixType);
    }
}

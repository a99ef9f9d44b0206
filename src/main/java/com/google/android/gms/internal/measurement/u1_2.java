package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Hashtable;

import asn1.ContentInfo2;
import asn1.x500.AttributeTypeAndValue;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.asn1.x500.style.IETFUtils;

/**
 * Kotlin's Intrinsics checks under short names, the path lookup for a document Uri, and the
 * X.500 name-value text helpers of Bouncy Castle's IETFUtils.
 */
public final class u1_2 {
    private u1_2() {
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void N(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The file path behind a Uri: the path of a file Uri, else the provider's _data column, else
     * the Uri's own path.
     */
    public static String B(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider without a _data column refuses the projection.
        }
        return uri.getPath();
    }

    public static String h(ContentInfo2 value) {
        return IETFUtils.canonicalString(value.toASN1Primitive());
    }

    public static void c(StringBuffer buf, AttributeTypeAndValue atv, Hashtable symbols) {
        IETFUtils.appendTypeAndValue(buf, new org.bouncycastle.asn1.x500.AttributeTypeAndValue(atv.type, atv.value.toASN1Primitive()), symbols);
    }
}

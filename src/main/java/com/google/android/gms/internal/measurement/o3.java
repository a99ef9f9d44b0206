package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.dialog.PageSize;
import app.pdf.AppUtilsKt;
import bytes.CompatUtils;
import com.bumptech.glide.f_2;
import com.artifex.mupdf.mini.ImageFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * File names, sizes, dates and paths of documents, and the page layout of image-to-PDF.
 */
public class o3 {

    /** The screen that last showed a list of documents. */
    public static Object b;

    protected o3() {
    }

    /**
     * The last segment of path, e.g. "a.pdf" for "/storage/docs/a.pdf".
     */
    public static String o(String path) {
        return new File(path).getName();
    }

    public static String e(long date) {
        return CompatUtils.formatDate(date);
    }

    public static String j(long size) {
        return AppUtilsKt.formatFileSize((double) size);
    }

    public static String g(File file) {
        return j(file.length());
    }

    /**
     * Name and size of the document behind uri.
     */
    public static ImageFile l(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new ImageFile(file.getName(), String.valueOf(file.length()));
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new IllegalArgumentException("No document at " + uri);
            }
            String name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
            return new ImageFile(name, String.valueOf(size));
        }
    }

    public static String r(Context context, Uri uri) {
        return f_2.w(context, uri).getPath();
    }

    public static String m(Context context, Uri uri, String mimeType) {
        return r(context, uri);
    }

    /**
     * Hands callback the readable path of the document behind uri.
     */
    public static void n(Context context, Uri uri, Function1<? super String, Unit> callback) {
        callback.invoke(r(context, uri));
    }

    /**
     * A message dialog whose single button runs onOk.
     */
    public static void u(Context context, String title, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }

    /**
     * Adds a page holding bitmap. AUTO_FIT (or no size) makes the page the bitmap's size; the
     * other sizes are in centimetres and the bitmap is scaled to fit, centred. A margin leaves a
     * white border of a twentieth of the page's shorter side.
     */
    public static void f(Bitmap bitmap, PageSize pageSize, PdfDocument document, boolean margin) {
        if (pageSize == null) {
            pageSize = PageSize.AUTO_FIT;
        }
        int pageWidth;
        int pageHeight;
        if (pageSize == PageSize.AUTO_FIT) {
            pageWidth = bitmap.getWidth();
            pageHeight = bitmap.getHeight();
        } else {
            pageWidth = Math.round(pageSize.width / 2.54f * 72f);
            pageHeight = Math.round(pageSize.height / 2.54f * 72f);
        }
        int border = margin ? Math.round(Math.min(pageWidth, pageHeight) / 20f) : 0;
        if (pageSize == PageSize.AUTO_FIT) {
            pageWidth += 2 * border;
            pageHeight += 2 * border;
        }
        int boxWidth = pageWidth - 2 * border;
        int boxHeight = pageHeight - 2 * border;
        float scale = Math.min(boxWidth / (float) bitmap.getWidth(), boxHeight / (float) bitmap.getHeight());
        int drawWidth = Math.round(bitmap.getWidth() * scale);
        int drawHeight = Math.round(bitmap.getHeight() * scale);
        int left = (pageWidth - drawWidth) / 2;
        int top = (pageHeight - drawHeight) / 2;

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, document.getPages().size() + 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + drawWidth, top + drawHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        document.finishPage(page);
    }
}

package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;

import java.util.Objects;

import aderror.LoadError;
import app.printing.PrintDocumentAdapterImpl;

/**
 * Intents that leave the app: share, mail, links, print.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * Shares text through the system chooser, titled with title.
     */
    public static void L(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Opens a mail to email; throws ActivityNotFoundException when no mail app is there.
     */
    public static void p(Context context, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    /**
     * Opens url in the app that views it, as a new task when newTask is set.
     */
    public static void b(Context context, boolean newTask, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Sends the file at path to the app the user picks.
     */
    public static void M(Context context, String name, String path) {
        Uri uri = f_2.y(context, path);
        String type = context.getContentResolver().getType(uri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type != null ? type : "application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, name));
    }

    /**
     * Prints the PDF at path as a job named title.
     */
    public static void G(Context context, String title, String path) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print(title, new PrintDocumentAdapterImpl(context, path), new PrintAttributes.Builder().build());
    }

    public static void g0(Object value) {
        Objects.requireNonNull(value);
    }

    /**
     * The ad load error of code with message; the cause is not kept.
     */
    public static LoadError k0(int code, String message, Object cause) {
        return new LoadError(code, message);
    }
}

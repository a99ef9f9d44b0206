/*
 * One listener class for the viewer's bar buttons, selected by b. Each case reads and changes the
 * activity's views and fields directly. The back arrow and close both go through onBackPressed,
 * and any b above 6 acts as next hit.
 */
package com.artifex.mupdf.mini;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Clicks of the viewer's bars: 0 back arrow, 1 close, 2 share, 3 tap on the page (bars shown or
 * hidden), 4 open the search bar, 5 clear the search text, 6 previous hit, 7 next hit.
 */
public final class h0_2 implements View.OnClickListener {
    public final PdfViewerActivity a;
    public final int b;

    public h0_2(PdfViewerActivity activity, int kind) {
        this.a = activity;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        PdfViewerActivity activity = a;
        switch (b) {
            case 0:
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                // A document opened by file path is shared through a FileProvider content URI. A
                // document opened from a URI passes that URI on unchanged. The type is always
                // application/pdf.
                activity.l();
                Uri uri = activity.isFilePathSource
                        ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.filePath))
                        : activity.fileUri;
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("application/pdf");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(send, activity.fileName));
                return;
            case 3:
                // The new visibility is the opposite of the action bar's current one. The action
                // bar is not changed while the search bar is showing. The bottom bar always stays
                // hidden for an epub.
                int shown = activity.actionBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                if (activity.searchBar.getVisibility() != View.VISIBLE) {
                    activity.actionBar.setVisibility(shown);
                }
                activity.bottomNavigation.setVisibility(activity.mimeType.contains("epub") ? View.GONE : shown);
                return;
            case 4:
                activity.actionBar.setVisibility(View.GONE);
                activity.searchBar.setVisibility(View.VISIBLE);
                // The search field gets focus before showSoftInput is called for it.
                activity.fbSearchLayout.setVisibility(View.VISIBLE);
                activity.searchEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(activity.searchEditText, 0);
                }
                return;
            case 5:
                activity.searchEditText.setText("");
                return;
            case 6:
                activity.searchNext(-1, false);
                return;
            default:
                activity.searchNext(1, false);
        }
    }
}

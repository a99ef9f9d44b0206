/*
 * Reacts to text edits for one of three owners, chosen by a kind code. Kind 0 watches the PDF name
 * field of CreatePdfBottomSheet: a non-blank name enables the convert button and becomes the
 * title, while a blank one disables it and restores the default title. Kind 1 ignores all edits.
 * Any other kind drives the search bar of PdfViewerActivity, where onTextChanged shows or hides
 * the cancel control and afterTextChanged, which Android calls after it, clears highlights and
 * disables navigation so the next search starts fresh.
 */
package app.dialog;


import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;


import com.artifex.mupdf.mini.PdfViewerActivity;

import app.common.PdfBinding;
import text.StringUtils;


public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                String text;
                View view;
                boolean empty = true;
                // Blank means null or empty after trimming, so a name of only spaces counts as
                // blank and disables the button.
                if (!((editable == null || (text = editable.toString()) == null || (text = StringUtils.trim(text).toString()) == null) ? true : (text.length() != 0 ? false : empty))) {
                    CreatePdfBottomSheet createPdfBottomSheet = (CreatePdfBottomSheet) obj;
                    PdfBinding binding = createPdfBottomSheet.binding;
                    if (!(binding == null || (view = (RelativeLayout) binding.convertFilesButton) == null)) {
                        view.setEnabled(true);
                        // The alpha of 0.9 when enabled and 0.5 when disabled gives the button a
                        // visible state change along with its enabled flag.
                        view.setAlpha(0.9f);
                    }
                    // The untrimmed text is stored, so leading or trailing spaces stay in the
                    // title.
                    createPdfBottomSheet.getViewModel().setPdfTitle(String.valueOf(editable));
                    return;
                }
                CreatePdfBottomSheet createPdfBottomSheet2 = (CreatePdfBottomSheet) obj;
                PdfBinding binding2 = createPdfBottomSheet2.binding;
                if (!(binding2 == null || (view = (RelativeLayout) binding2.convertFilesButton) == null)) {
                    view.setEnabled(false);
                    view.setAlpha(0.5f);
                }
                createPdfBottomSheet2.getViewModel().setPdfTitle(createPdfBottomSheet2.getViewModel().defaultTitle);
                return;
            case 1:
                return;
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj;
                pdfViewerActivity.clearSearchHighlights();
                pdfViewerActivity.searchForwardImage.setEnabled(false);
                pdfViewerActivity.searchBackwardImage.setEnabled(false);
                // Visibility 8 is View.GONE, so the match count takes no layout space until a new
                // search fills it.
                pdfViewerActivity.searchCountView.setVisibility(8);
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int visibility = 8;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                // A non-empty query only reveals the cancel control (0 is View.VISIBLE); clearing
                // the query also hides it and disables both navigation buttons.
                if (charSequence.length() > 0) {
                    ((PdfViewerActivity) obj).searchCancelView.setVisibility(0);
                } else {
                    PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj;
                    pdfViewerActivity.searchForwardImage.setEnabled(false);
                    pdfViewerActivity.searchBackwardImage.setEnabled(false);
                    pdfViewerActivity.searchCountView.setVisibility(8);
                    pdfViewerActivity.searchCancelView.setVisibility(8);
                }
                return;
        }
    }
}

package app.dialog;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager;
import elvibex.filereader.office.pdf.word.views.SearchActivity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.f3_2;

import com.artifex.mupdf.mini.PdfViewerActivity;
import com.google.android.gms.internal.measurement.u1_2;

import app.click.SearchViewListenerAdapter;
import app.documents.DocumentItem;
import app.files.FilesAdapter;
import app.logging2.Logger2;
import app.logging2.LoggerRegistry;
import app.config.ErrorReporter;
import app.util.CreatePdfBinding;
import text.StringUtils;

import java.util.ArrayList;

/**
 * Kind selects the target and its type. Kind 0 watches the CreatePdfBottomSheet name field, 1 a
 * SearchView query, and any other value a PdfViewerActivity search box.
 */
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
                // Null, empty or whitespace-only text disables the create button and falls back to
                // the default file name. Any other text enables it and is stored exactly as typed,
                // untrimmed.
                if (!((editable == null || (text = editable.toString()) == null || (text = StringUtils.trim(text).toString()) == null) ? true : (text.length() != 0 ? false : empty))) {
                    CreatePdfBottomSheet createPdfBottomSheet = (CreatePdfBottomSheet) obj;
                    CreatePdfBinding binding = createPdfBottomSheet.binding;
                    if (!(binding == null || (view = (RelativeLayout) binding.createButton) == null)) {
                        view.setEnabled(true);
                        // The alpha values give a visible cue: 0.9 when enabled, 0.5 when
                        // disabled.
                        view.setAlpha(0.9f);
                    }
                    createPdfBottomSheet.viewModel().updateFileName(String.valueOf(editable));
                    return;
                }
                CreatePdfBottomSheet createPdfBottomSheet2 = (CreatePdfBottomSheet) obj;
                CreatePdfBinding binding2 = createPdfBottomSheet2.binding;
                if (!(binding2 == null || (view = (RelativeLayout) binding2.createButton) == null)) {
                    view.setEnabled(false);
                    view.setAlpha(0.5f);
                }
                createPdfBottomSheet2.viewModel().updateFileName(createPdfBottomSheet2.viewModel().defaultFileName);
                return;
            case 1:
                // Kind 1 reacts only in onTextChanged.
                return;
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj;
                pdfViewerActivity.clearSearchHighlights();
                pdfViewerActivity.searchForwardImage.setEnabled(false);
                pdfViewerActivity.searchBackwardImage.setEnabled(false);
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
                SearchView searchView = (SearchView) obj;
                // The button state and visibility are updated on every change, before the query
                // listener runs.
                boolean hasText = !TextUtils.isEmpty(searchView.C0 = searchView.p.getText());
                searchView.x(hasText);
                if (searchView.A0 && !searchView.Q && !hasText) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }
                searchView.w.setVisibility(visibility);
                searchView.t();
                searchView.w();
                // The listener is skipped when the text equals the value saved at the end of the
                // previous call. A repeat of the same text therefore filters nothing.
                if (searchView.K != null && !TextUtils.equals(charSequence, searchView.B0)) {
                    f3_2 queryListener = searchView.K;
                    String newText = charSequence.toString();
                    SearchViewListenerAdapter listenerAdapter = (SearchViewListenerAdapter) queryListener;
                    listenerAdapter.getClass();
                    u1_2.m(newText, "newText");
                    SearchActivity activity = listenerAdapter.activity;
                    activity.searchQuery = newText;
                    // The current tab is recorded alongside the query.
                    activity.currentTab = ((SmartViewPager) activity._$_findCachedViewById(R.id.viewPagerID)).getCurrentItem();
                    try {
                        // Only items whose name contains the query go to the adapter, in their
                        // original order.
                        Iterable items = activity.filteredItems;
                        ArrayList matches = new ArrayList();
                        for (Object item : items) {
                            String name = ((DocumentItem) item).getName();
                            u1_2.l(name, "it.name");
                            if (StringUtils.contains(name, newText, true)) {
                                matches.add(item);
                            }
                        }
                        Logger2 logger = LoggerRegistry.rootLogger;
                        matches.toString();
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.logInfo(args);
                        FilesAdapter filesAdapter = activity.filesAdapter;
                        if (filesAdapter != null) {
                            filesAdapter.updateItemsWithHighlight(matches, newText, activity, activity);
                        }
                    } catch (Throwable th) {
                        // Any failure while filtering is wrapped and discarded, so a typing event
                        // never throws out of the watcher.
                        ErrorReporter.createFailure(th);
                    }
                }
                // The text is saved only after the listener runs, so the next call compares
                // against this text.
                searchView.B0 = charSequence.toString();
                break;
            default:
                // Non-empty text shows C. Clearing the text resets the same controls that
                // afterTextChanged resets and also hides C.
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

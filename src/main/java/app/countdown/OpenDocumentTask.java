package app.countdown;

import runtime.k_2;
import runtime.m;
import runtime.n;

import elvibex.filereader.office.pdf.word.DocsReader.officereader.DocxViewerActivity;
import elvibex.filereader.office.pdf.word.PdfOpenWithActivity;
import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.app.g_2;

import app.documents.DocumentItem;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.Serializable;
import java.util.ArrayList;

import m0.i_2;
import androidx.appcompat.app.AppCompatDialog;

import zd.l;

/**
 * Runs one of two jobs chosen by kind. Kind 0 opens a found document in a viewer or shows a
 * can't-open dialog. Kind 1 closes a password dialog. The five fields carry different values for
 * each kind, so their names fit only kind 0.
 */
public final class OpenDocumentTask implements Runnable {
    public final int kind;
    public final Serializable primary;
    public final Serializable typeHolder;

    public final Object target;
    public final Object pathHolder;

    public OpenDocumentTask(n documentRef, n typeRef, PdfOpenWithActivity pdfOpenWithActivity, n intentRef, n nameRef) {
        this.kind = 0;
        this.primary = documentRef;
        this.typeHolder = typeRef;
        this.target = pdfOpenWithActivity;
        this.intentHolder = intentRef;
        this.pathHolder = nameRef;
    }

    /**
     * Kind 1 keeps the list in intentHolder, the dialog in pathHolder and the callback in target.
     * run() casts them back from the same fields.
     */
    public OpenDocumentTask(k_2 cancelledRef, m counterRef, ArrayList documents, i_2 passwordDialog, l callback) {
        this.kind = 1;
        this.primary = cancelledRef;
        this.typeHolder = counterRef;
        this.intentHolder = documents;
        this.pathHolder = passwordDialog;
        this.target = callback;
    }

    public final Serializable intentHolder;

    @Override // java.lang.Runnable
    public final void run() {

        int currentKind = this.kind;
        Object pathValue = this.pathHolder;
        Serializable intentValue = this.intentHolder;
        Object target = this.target;
        Serializable typeValue = this.typeHolder;
        Serializable primaryValue = this.primary;

        k_2 cancelledRef;
        m counterRef;
        ArrayList documents;
        AppCompatDialog passwordDialog;
        l callback;
        n documentRef;
        PdfOpenWithActivity activity;
        n typeRef;
        n intentRef;
        n nameRef;

        // Any kind other than 0 is handled as kind 1.
        switch (currentKind) {
            case 0:
                documentRef = (n) primaryValue;
                typeRef = (n) typeValue;
                activity = (PdfOpenWithActivity) target;
                intentRef = (n) intentValue;
                nameRef = (n) pathValue;
                // A non-null document opens a viewer; a null one falls through to the dialog at
                // the end.
                if (documentRef.a != null) {
                    xf.a_2 logger = xf.b_2.a;
                    Object document = documentRef.a;
                    document.toString();
                    Object[] logArgs = new Object[0];
                    logger.getClass();
                    xf.a_2.c(logArgs);
                    // PDF and EPUB, matched by type or by the activity title, go to
                    // PDFViewerInternalActivity. Every other type goes to DocxViewerActivity
                    // below.
                    if (u1_2.d(typeRef.a, "pdf") || u1_2.d(typeRef.a, "epub") || (ge.i_2.A(activity.getTitle(), ".pdf") || ge.i_2.A(activity.getTitle(), ".epub") || ge.i_2.y((CharSequence) typeRef.a, "epub+zip", false) || ge.i_2.y((CharSequence) typeRef.a, "pdf", false))) {
                        try {
                            // never runs; lets the ClassNotFoundException handler below compile
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            intentRef.a = new Intent(activity, (Class<?>) PDFViewerInternalActivity.class);
                            Intent singleTopIntent = (Intent) intentRef.a;
                            if (singleTopIntent != null) {
                                // FLAG_ACTIVITY_SINGLE_TOP together with CLEAR_TOP: an existing
                                // viewer instance is brought forward and reused rather than
                                // stacked.
                                singleTopIntent.addFlags(536870912);
                            }
                            Intent clearTopIntent = (Intent) intentRef.a;
                            if (clearTopIntent != null) {
                                clearTopIntent.addFlags(67108864);
                            }
                            Intent typeIntent = (Intent) intentRef.a;
                            if (typeIntent != null) {
                                typeIntent.putExtra("intentType", true);
                            }
                            Intent statusIntent = (Intent) intentRef.a;
                            if (statusIntent != null) {
                                statusIntent.putExtra("intentStatus", 2);
                            }
                            Intent fileIdIntent = (Intent) intentRef.a;
                            if (fileIdIntent != null) {
                                fileIdIntent.putExtra("fileId", ((DocumentItem) documentRef.a).fileId);
                            }
                            Intent uriIntent = (Intent) intentRef.a;
                            if (uriIntent != null) {
                                uriIntent.putExtra("KEY_SELECTED_FILE_URI", ((DocumentItem) documentRef.a).uri);
                            }
                            Intent nameIntent = (Intent) intentRef.a;
                            if (nameIntent != null) {
                                nameIntent.putExtra("KEY_SELECTED_FILE_NAME", ((DocumentItem) documentRef.a).getFileName());
                            }
                            Intent pageIntent = (Intent) intentRef.a;
                            if (pageIntent != null) {
                                // The viewer always starts at page 0.
                                pageIntent.putExtra("KEY_SELECTED_FILE_PAGE_NO", 0);
                            }
                            Intent shortcutIntent = (Intent) intentRef.a;
                            if (shortcutIntent != null) {
                                shortcutIntent.putExtra("KEY_SELECTED_FILE_IS_SHORTCUT", true);
                            }
                            Intent mimeIntent = (Intent) intentRef.a;
                            if (mimeIntent != null) {
                                mimeIntent.putExtra("MimeType", ((DocumentItem) documentRef.a).mimeType);
                            }
                            Intent sizeIntent = (Intent) intentRef.a;
                            if (sizeIntent != null) {
                                Number rawSize = ((DocumentItem) documentRef.a).rawSize;
                                u1_2.l(rawSize, "myDocsResult.rawSize");
                                // Sent as a long, so the viewer must read it with getLongExtra.
                                sizeIntent.putExtra("FileSize", rawSize.longValue());
                            }
                            // finish() runs after launching, so Back from the viewer does not
                            // return to this activity.
                            activity.startActivity((Intent) intentRef.a);
                            activity.finish();
                            return;
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            activity.finish();
                            return;
                        }
                    }
                    intentRef.a = new Intent(activity, (Class<?>) DocxViewerActivity.class);
                    Intent docxSingleTopIntent = (Intent) intentRef.a;
                    if (docxSingleTopIntent != null) {
                        docxSingleTopIntent.addFlags(536870912);
                    }
                    Intent docxClearTopIntent = (Intent) intentRef.a;
                    if (docxClearTopIntent != null) {
                        docxClearTopIntent.addFlags(67108864);
                    }
                    Intent documentIntent = (Intent) intentRef.a;
                    if (documentIntent != null) {
                        // This branch sends the whole document as one extra; the PDF branch sends
                        // its fields one by one.
                        documentIntent.putExtra("DocumentObj", new oa.n().e(documentRef.a));
                    }
                    Intent docxUriIntent = (Intent) intentRef.a;
                    if (docxUriIntent != null) {
                        docxUriIntent.putExtra("KEY_SELECTED_FILE_URI", ((DocumentItem) documentRef.a).uri);
                    }
                    Intent docxNameIntent = (Intent) intentRef.a;
                    if (docxNameIntent != null) {
                        docxNameIntent.putExtra("KEY_SELECTED_FILE_NAME", ((DocumentItem) documentRef.a).getFileName());
                    }
                    Intent docxShortcutIntent = (Intent) intentRef.a;
                    if (docxShortcutIntent != null) {
                        // The shortcut flag uses a different key here than in the PDF branch.
                        docxShortcutIntent.putExtra("IsShortCut", true);
                    }
                    activity.startActivity((Intent) intentRef.a);
                    activity.finish();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Can't open file");
                builder.setMessage("Reader can't find " + nameRef.a + ".It may have been moved,renamed, or deleted.");
                // The dialog cannot be cancelled, so OK is the only way out, and OK finishes the
                // activity.
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new FinishOnClickListener(activity));
                AlertDialog dialog = builder.create();
                dialog.show();
                // -1 is DialogInterface.BUTTON_POSITIVE. The lookup comes after show() because the
                // button may not exist before then.
                TextView textViewButton = dialog.getButton(-1);
                // reads the static field so that its class is initialised
                Object ignored = g_2.a;
                textViewButton.setTextColor(i1.b_2.a(activity, R.color.app_color01));
                return;
            default:
                cancelledRef = (k_2) primaryValue;
                counterRef = (m) typeValue;
                documents = (ArrayList) intentValue;
                passwordDialog = (i_2) pathValue;
                callback = (l) target;
                u1_2.m(cancelledRef, "$isCancelled");
                u1_2.m(counterRef, "$counter");
                u1_2.m(documents, "$pdfDocumentArrayList");
                u1_2.m(passwordDialog, "$passwordDialog");
                u1_2.m(callback, "$callback");
                // Acts only when not cancelled and the counter has reached the list size;
                // otherwise nothing happens and the dialog stays open. For example, a counter of 2
                // with 3 documents does nothing.
                if (!cancelledRef.a && counterRef.a >= documents.size()) {
                    passwordDialog.dismiss();
                    callback.d(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}

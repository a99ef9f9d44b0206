/*
 * Runnable with two behaviours chosen by kind, sharing five generic fields whose meaning depends
 * on which constructor filled them. Kind 0, built by LoadModelCoroutine, opens a looked-up
 * document. PDF and EPUB go to PDFViewerInternalActivity and all other types go to
 * DocxViewerActivity, after which the activity finishes. A null document shows a non-cancelable
 * "can't open" dialog instead. Kind 1 checks a shared cancel flag and counter, and once every
 * document is counted it dismisses a password dialog and passes true to a callback.
 */
package app.countdown;

import runtime.BooleanRef;
import runtime.IntRef;
import runtime.ObjectRef;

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

public final class OpenDocumentTask implements Runnable {
    /**
     * 0 selects the open-document path; any other value, such as the 1 set by the second
     * constructor, runs the completion check.
     */
    public final int kind;
    /**
     * Kind 0: ObjectRef holding the DocumentItem, or null when not found. Kind 1: BooleanRef
     * cancel flag.
     */
    public final Serializable primary;
    /**
     * Kind 0: ObjectRef with the file type string. Kind 1: IntRef counter compared against the
     * list size.
     */
    public final Serializable typeHolder;

    /**
     * Kind 0: the PdfOpenWithActivity that starts the viewer. Kind 1: the callback that receives
     * Boolean.TRUE.
     */
    public final Object target;
    /**
     * Kind 0: ObjectRef with the file name. Kind 1: the password dialog to dismiss.
     */
    public final Object pathHolder;

    public OpenDocumentTask(ObjectRef documentRef, ObjectRef typeRef, PdfOpenWithActivity pdfOpenWithActivity, ObjectRef intentRef, ObjectRef nameRef) {
        this.kind = 0;
        this.primary = documentRef;
        this.typeHolder = typeRef;
        this.target = pdfOpenWithActivity;
        this.intentHolder = intentRef;
        this.pathHolder = nameRef;
    }

    public OpenDocumentTask(BooleanRef cancelledRef, IntRef counterRef, ArrayList documents, i_2 passwordDialog, l callback) {
        this.kind = 1;
        this.primary = cancelledRef;
        this.typeHolder = counterRef;
        this.intentHolder = documents;
        this.pathHolder = passwordDialog;
        this.target = callback;
    }

    /**
     * Kind 0: ObjectRef that receives the built Intent, so the caller can see it. Kind 1: the
     * document list whose size ends the count.
     */
    public final Serializable intentHolder;

    @Override // java.lang.Runnable
    public final void run() {

        int currentKind = this.kind;
        Object pathValue = this.pathHolder;
        Serializable intentValue = this.intentHolder;
        Object target = this.target;
        Serializable typeValue = this.typeHolder;
        Serializable primaryValue = this.primary;

        BooleanRef cancelledRef;
        IntRef counterRef;
        ArrayList documents;
        AppCompatDialog passwordDialog;
        l callback;
        ObjectRef documentRef;
        PdfOpenWithActivity activity;
        ObjectRef typeRef;
        ObjectRef intentRef;
        ObjectRef nameRef;

        switch (currentKind) {
            case 0:
                documentRef = (ObjectRef) primaryValue;
                typeRef = (ObjectRef) typeValue;
                activity = (PdfOpenWithActivity) target;
                intentRef = (ObjectRef) intentValue;
                nameRef = (ObjectRef) pathValue;
                // A found document opens a viewer and returns. Only a null document falls through
                // to the error dialog.
                if (documentRef.value != null) {
                    xf.a_2 logger = xf.b_2.a;
                    Object document = documentRef.value;
                    document.toString();
                    Object[] logArgs = new Object[0];
                    logger.getClass();
                    xf.a_2.c(logArgs);
                    // PDF and EPUB, matched by type or by the file name, go to
                    // PDFViewerInternalActivity. Every other type goes to DocxViewerActivity
                    // below.
                    if (u1_2.d(typeRef.value, "pdf") || u1_2.d(typeRef.value, "epub") || (ge.i_2.A((String) nameRef.value, ".pdf") || ge.i_2.A((String) nameRef.value, ".epub") || ge.i_2.y((CharSequence) typeRef.value, "epub+zip", false) || ge.i_2.y((CharSequence) typeRef.value, "pdf", false))) {
                        try {
                            // never runs; lets the ClassNotFoundException handler below compile
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            intentRef.value = new Intent(activity, (Class<?>) PDFViewerInternalActivity.class);
                            Intent singleTopIntent = (Intent) intentRef.value;
                            if (singleTopIntent != null) {
                                // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so a viewer
                                // already on top of the stack is reused rather than stacked again.
                                singleTopIntent.addFlags(536870912);
                            }
                            Intent clearTopIntent = (Intent) intentRef.value;
                            if (clearTopIntent != null) {
                                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so activities above
                                // an existing viewer instance are removed.
                                clearTopIntent.addFlags(67108864);
                            }
                            Intent typeIntent = (Intent) intentRef.value;
                            if (typeIntent != null) {
                                typeIntent.putExtra("intentType", true);
                            }
                            Intent statusIntent = (Intent) intentRef.value;
                            if (statusIntent != null) {
                                statusIntent.putExtra("intentStatus", 2);
                            }
                            Intent fileIdIntent = (Intent) intentRef.value;
                            if (fileIdIntent != null) {
                                // documentRef.value was checked non-null above, so the
                                // DocumentItem casts here and below operate on a real object.
                                fileIdIntent.putExtra("fileId", ((DocumentItem) documentRef.value).id);
                            }
                            Intent uriIntent = (Intent) intentRef.value;
                            if (uriIntent != null) {
                                uriIntent.putExtra("KEY_SELECTED_FILE_URI", ((DocumentItem) documentRef.value).docPath);
                            }
                            Intent nameIntent = (Intent) intentRef.value;
                            if (nameIntent != null) {
                                nameIntent.putExtra("KEY_SELECTED_FILE_NAME", ((DocumentItem) documentRef.value).getName());
                            }
                            Intent pageIntent = (Intent) intentRef.value;
                            if (pageIntent != null) {
                                pageIntent.putExtra("KEY_SELECTED_FILE_PAGE_NO", 0);
                            }
                            Intent shortcutIntent = (Intent) intentRef.value;
                            if (shortcutIntent != null) {
                                shortcutIntent.putExtra("KEY_SELECTED_FILE_IS_SHORTCUT", true);
                            }
                            Intent mimeIntent = (Intent) intentRef.value;
                            if (mimeIntent != null) {
                                mimeIntent.putExtra("MimeType", ((DocumentItem) documentRef.value).fileType);
                            }
                            Intent sizeIntent = (Intent) intentRef.value;
                            if (sizeIntent != null) {
                                Number rawSize = ((DocumentItem) documentRef.value).rawSize;
                                u1_2.l(rawSize, "myDocsResult.rawSize");
                                sizeIntent.putExtra("FileSize", rawSize.longValue());
                            }
                            // Starting the viewer and then finishing keeps PdfOpenWithActivity
                            // from staying under it on the back stack.
                            activity.startActivity((Intent) intentRef.value);
                            activity.finish();
                            return;
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            activity.finish();
                            return;
                        }
                    }
                    // Reached for any type the PDF/EPUB test above did not match.
                    intentRef.value = new Intent(activity, (Class<?>) DocxViewerActivity.class);
                    Intent docxSingleTopIntent = (Intent) intentRef.value;
                    if (docxSingleTopIntent != null) {
                        docxSingleTopIntent.addFlags(536870912);
                    }
                    Intent docxClearTopIntent = (Intent) intentRef.value;
                    if (docxClearTopIntent != null) {
                        docxClearTopIntent.addFlags(67108864);
                    }
                    Intent documentIntent = (Intent) intentRef.value;
                    if (documentIntent != null) {
                        // The whole DocumentItem goes to the DOCX viewer as Gson JSON under
                        // DocumentObj. The PDF path instead sends the id, type and size as
                        // separate extras.
                        documentIntent.putExtra("DocumentObj", new com.google.gson.Gson().toJson(documentRef.value));
                    }
                    Intent docxUriIntent = (Intent) intentRef.value;
                    if (docxUriIntent != null) {
                        docxUriIntent.putExtra("KEY_SELECTED_FILE_URI", ((DocumentItem) documentRef.value).docPath);
                    }
                    Intent docxNameIntent = (Intent) intentRef.value;
                    if (docxNameIntent != null) {
                        docxNameIntent.putExtra("KEY_SELECTED_FILE_NAME", ((DocumentItem) documentRef.value).getName());
                    }
                    Intent docxShortcutIntent = (Intent) intentRef.value;
                    if (docxShortcutIntent != null) {
                        // The DOCX viewer gets its shortcut flag under IsShortCut, not
                        // KEY_SELECTED_FILE_IS_SHORTCUT as on the PDF path.
                        docxShortcutIntent.putExtra("IsShortCut", true);
                    }
                    activity.startActivity((Intent) intentRef.value);
                    activity.finish();
                    return;
                }
                // Reached when the document is null, either because no document matched the id or
                // because the lookup threw.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Can't open file");
                builder.setMessage("Reader can't find " + nameRef.value + ".It may have been moved,renamed, or deleted.");
                // Not cancelable, so OK is the only way out. FinishOnClickListener then dismisses
                // the dialog and finishes the activity.
                builder.setCancelable(false);
                builder.setPositiveButton(android.R.string.ok, new FinishOnClickListener(activity));
                AlertDialog dialog = builder.create();
                dialog.show();
                // -1 is DialogInterface.BUTTON_POSITIVE. AlertDialog creates its buttons only once
                // shown, so this must follow show().
                TextView textViewButton = dialog.getButton(-1);
                // reads the static field so that its class is initialised
                Object ignored = g_2.a;
                // Colours the OK button with app_color01.
                textViewButton.setTextColor(i1.b_2.a(activity, R.color.app_color01));
                return;
            default:
                cancelledRef = (BooleanRef) primaryValue;
                counterRef = (IntRef) typeValue;
                documents = (ArrayList) intentValue;
                passwordDialog = (i_2) pathValue;
                callback = (l) target;
                u1_2.m(cancelledRef, "$isCancelled");
                u1_2.m(counterRef, "$counter");
                u1_2.m(documents, "$pdfDocumentArrayList");
                u1_2.m(passwordDialog, "$passwordDialog");
                u1_2.m(callback, "$callback");
                // Acts only when not cancelled and the counter has reached the list size. With 3
                // documents, a counter of 2 does nothing, while 3 dismisses the dialog and calls
                // back once. Earlier runs just return, so a later run must see the final count.
                if (!cancelledRef.value && counterRef.value >= documents.size()) {
                    passwordDialog.dismiss();
                    callback.d(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}

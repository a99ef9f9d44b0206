/*
 * Coroutine body that looks up a document by the requested id through the activity's view model,
 * then posts an OpenDocumentTask to the UI thread with the result. The id, type, intent and name
 * travel in shared ref holders, so the task reads the same holders the caller filled. A failed
 * lookup is caught and logged, and the task then gets a null document.
 */
package app.countdown;

import runtime.IntRef;
import runtime.ObjectRef;

import elvibex.filereader.office.pdf.word.PdfOpenWithActivity;

import app.documents.viewmodel.DocumentViewModel;

import app.task.t;

import qd.h_2;

import sd.e_2;

import coroutine.f_2;

import zd.p;

public final class LoadModelCoroutine extends f_2 implements p {

    public final PdfOpenWithActivity activity;
    public final ObjectRef docHolder;
    public final ObjectRef intentHolder;
    public final ObjectRef nameHolder;
    public final IntRef request;

    public LoadModelCoroutine(PdfOpenWithActivity pdfOpenWithActivity, IntRef request, ObjectRef docHolder, ObjectRef intentHolder, ObjectRef nameHolder, e_2 continuation) {
        super(2, continuation);
        this.activity = pdfOpenWithActivity;
        this.request = request;
        this.docHolder = docHolder;
        this.intentHolder = intentHolder;
        this.nameHolder = nameHolder;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new LoadModelCoroutine(this.activity, this.request, this.docHolder, this.intentHolder, this.nameHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, resuming
        // with h_2.a.
        return ((LoadModelCoroutine) create((t) scope, (e_2) continuation)).invokeSuspend(h_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.h_2.p(result);

        final ObjectRef documentRef = new ObjectRef();
        try {
            DocumentViewModel model = this.activity.getModel();
            // A null view model gives a null document, which OpenDocumentTask treats as a file
            // that cannot be found.
            documentRef.value = model != null ? model.getDocumentById(this.request.value) : null;
        } catch (Exception e) {
            xf.a_2 logger = xf.b_2.a;
            Object document = documentRef.value;
            if (document != null) {
                document.toString();
            }
            Object[] logArgs = new Object[0];
            logger.getClass();
            xf.a_2.c(logArgs);
        }
        // The document ref is passed first and docHolder second, and OpenDocumentTask reads that
        // second holder as the file type.
        this.activity.runOnUiThread(new OpenDocumentTask(documentRef, this.docHolder, this.activity, this.intentHolder, this.nameHolder));
        return h_2.a;
    }
}

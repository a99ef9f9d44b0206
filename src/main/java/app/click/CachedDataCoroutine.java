/*
 * A coroutine lambda body: create() makes a copy bound to a completion, and invoke() runs that
 * copy straight through invokeSuspend. The body has no suspension point. It collects every stored
 * document path into a set, wraps each scanned PdfFile with a new path as a Document2 and inserts
 * the batch in one call. Then it sets the first-scan flag and hides the home loading dialog.
 */
package app.click;

import elvibex.filereader.office.pdf.word.utils.PdfFile;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import app.callbacks.FileBaseActivity;

import config.ErrorReporter;

import continuation.SuspendCallback;

import coroutine.LambdaImpl;

import functions.CoroutineAction;

import java.util.ArrayList;
import java.util.HashSet;

import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;
import app.pdf.AppUtilsKt;

import result.Done;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the documents found by the storage scan in the database, skipping paths already stored,
 * marks the first scan done and hides the loading dialog.
 */
public final class CachedDataCoroutine extends LambdaImpl implements CoroutineAction {
    public final FileBaseActivity activity;
    public final DocumentViewModel model;
    public final ArrayList files;

    public CachedDataCoroutine(FileBaseActivity activity, DocumentViewModel model, ArrayList files, SuspendCallback completion) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, completion);
        this.activity = activity;
        this.model = model;
        this.files = files;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        return new CachedDataCoroutine(this.activity, this.model, this.files, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CachedDataCoroutine) create((CoroutineScope) scope, (SuspendCallback) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorReporter.throwOnFailure(result);
        FileBaseActivity activity = this.activity;
        if (model != null) {
            HashSet<String> stored = new HashSet<>();
            for (Object document : model.getAllDocuments()) {
                stored.add(((Document2) document).docPath);
            }
            ArrayList<Document2> added = new ArrayList<>();
            for (Object item : files) {
                PdfFile file = (PdfFile) item;
                // HashSet.add returns false for a path already present, so paths already stored
                // and repeats within the scan are both skipped; two scanned files at one path add
                // one Document2.
                if (stored.add(file.getPath())) {
                    added.add(new Document2(file.getPath(), true, 0, null, file.getName(), file.getCreatedDate(), file.getRawSize(), 0,
                            file.getFileType(), file.getFileUri(), file.isPassowrdProtected(), file.isCorrupted()));
                }
            }
            model.insertDocuments(added.toArray(new Document2[0]));
        }
        // Set even when the model is null, so the scan counts as done without anything being
        // stored.
        AppUtilsKt.getPrefsHelper(activity).setFirstScanDone(true);
        if (activity instanceof HomeActitivity) {
            HomeActitivity home = (HomeActitivity) activity;
            // showLoading is posted to the UI thread because this body may run on a background
            // dispatcher.
            home.runOnUiThread(() -> home.showLoading(false, home.loadingDialog));
        }
        return Done.INSTANCE;
    }
}

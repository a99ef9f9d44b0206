/*
 * A coroutine lambda body of the same shape: invoke() builds a copy bound to the completion and
 * runs invokeSuspend once. For each file in order, every document whose docPath equals the file's
 * path is appended to pages. The output follows the files' order, and a path stored twice yields
 * two entries. Null files are skipped, and a null documents list leaves pages unchanged.
 */
package app.click;

import config.ErrorReporter;

import continuation.SuspendCallback;

import coroutine.LambdaImpl;

import functions.CoroutineAction;

import java.io.File;
import java.util.List;

import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;

import result.Done;

import kotlinx.coroutines.CoroutineScope;

/**
 * Collects into pages the stored documents whose paths match the given files, in the files'
 * order, and returns pages.
 */
public final class PageCollectCoroutine extends LambdaImpl implements CoroutineAction {
    public final List documents;
    public final List<File> files;
    public final DocumentViewModel model;
    public final List<Object> pages;

    public PageCollectCoroutine(List documents, List<File> files, DocumentViewModel model, List<Object> pages, SuspendCallback completion) {
        super(2, completion);
        this.documents = documents;
        this.files = files;
        this.model = model;
        this.pages = pages;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        return new PageCollectCoroutine(this.documents, this.files, this.model, this.pages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageCollectCoroutine) create((CoroutineScope) scope, (SuspendCallback) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorReporter.throwOnFailure(result);
        if (documents != null) {
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                for (Object document : documents) {
                    // Paths are compared as exact strings, so "/a/B.pdf" does not match
                    // "/a/b.pdf".
                    if (file.getPath().equals(((Document2) document).docPath)) {
                        pages.add(document);
                    }
                }
            }
        }
        // The same list passed in is returned with the matches appended after whatever it already
        // held.
        return pages;
    }
}

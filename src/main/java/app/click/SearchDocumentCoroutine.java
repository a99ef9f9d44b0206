/*
 * A coroutine body that checks the password of a chosen search result before opening it. create
 * copies the captured activity, item, intent reference and position into a new instance bound to a
 * new continuation. invoke builds that instance and runs invokeSuspend once with Unit.
 * invokeSuspend passes the item's path to the password check, along with a kind-0
 * SearchResultCallback that later posts the opening step.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SearchActivity;

import com.google.android.gms.internal.measurement.u1_2;

import app.common.Unit;
import app.config.ErrorReporter;
import app.continuation.Continuation;
import app.core.CoroutineAction;
import app.documents.DocumentItem;
import app.pdf.AppUtilsKt;
import app.task.TaskScope;
import runtime.ObjectRef;

import coroutine.LambdaImpl;

public final class SearchDocumentCoroutine extends LambdaImpl implements CoroutineAction {
    public final SearchActivity activity;
    public final DocumentItem item;
    /**
     * A shared reference whose value is the Intent that is eventually launched. It is passed on
     * unchanged, so later steps read whatever value it holds then.
     */
    public final ObjectRef intent;
    public final int position;

    public SearchDocumentCoroutine(SearchActivity activity, DocumentItem item, ObjectRef intent, int i, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
        this.intent = intent;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SearchDocumentCoroutine(activity, item, intent, position, completion);
    }

    @Override
    public final Object invoke(Object n, Object c) {
        // The scope argument is not kept; create ignores it, and only the continuation reaches the
        // new instance.
        SearchDocumentCoroutine create = (SearchDocumentCoroutine) create((TaskScope) n, (Continuation) c);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwIfFailed(obj);
        String str = item.docPath;
        u1_2.l(str, "currentItem.docPath");
        // The callback carries the same intent reference and position, so the result step can
        // launch the intent and find the item in the list.
        AppUtilsKt.verifyPdfPassword(activity, str, new SearchResultCallback(activity, intent, position, 0));
        return Unit.INSTANCE;
    }
}

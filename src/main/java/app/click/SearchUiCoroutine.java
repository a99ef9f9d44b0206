/*
 * A coroutine body that, when run, posts a kind-6 UiTask for the search activity to the UI thread.
 * create builds a fresh instance for a given continuation. invoke creates one, runs invokeSuspend
 * a single time with Unit, and returns Unit.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SearchActivity;

import app.category.UiTask;
import app.common.Unit;
import app.config.ErrorReporter;
import app.continuation.Continuation;
import app.core.CoroutineAction;
import app.task.TaskScope;

import coroutine.LambdaImpl;

public final class SearchUiCoroutine extends LambdaImpl implements CoroutineAction {
    public final SearchActivity activity;

    public SearchUiCoroutine(SearchActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SearchUiCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object n, Object c) {
        SearchUiCoroutine create = (SearchUiCoroutine) create((TaskScope) n, (Continuation) c);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwIfFailed(obj);
        // Posting rather than calling directly means the UiTask always runs on the UI thread,
        // whichever thread runs this body.
        this.activity.runOnUiThread(new UiTask(6, this.activity));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

/*
 * Coroutine body that passes a row count to an AdListener by calling onCountUpdated once when run.
 */
package app.items;

import callbacks.AdListener;
import callbacks.CoroutineAction;

import continuation.Continuation;

import coroutine.SuspendingLambda;

import lang.Unit;

import results.ResultChecks;

import task.Scope;

public final class ItemCountUpdater extends SuspendingLambda implements CoroutineAction {
    public final Integer count;
    public final AdListener callback;

    public ItemCountUpdater(AdListener adListener, Integer num, Continuation continuation) {
        super(2, continuation);
        this.callback = adListener;
        this.count = num;
    }

    @Override // coroutine.SuspendingLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same callback and count. The scope argument is not kept
        // because invokeSuspend never uses it.
        return new ItemCountUpdater(this.callback, this.count, continuation);
    }

    @Override // callbacks.CoroutineAction
    public final Object invoke(Object obj, Object obj2) {
        ItemCountUpdater itemCountUpdater = (ItemCountUpdater) create((Scope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendingLambda
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // When ItemCountLoader creates this, count is non-null and greater than zero.
        this.callback.onCountUpdated(this.count);
        return Unit.INSTANCE;
    }
}

// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another name.
package app.coroutines;

public abstract class BaseSuspendLambda extends coroutine.LambdaImpl {
    public BaseSuspendLambda(int arity, app.continuation.Resumable completion) {
        super(arity, completion);
    }
}

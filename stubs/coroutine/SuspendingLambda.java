// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another name.
package coroutine;

public abstract class SuspendingLambda extends coroutine.LambdaImpl {
    public SuspendingLambda(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }
}

// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another name.
package coroutines.impl;

public abstract class SuspendLambda extends coroutine.LambdaImpl {
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }
}

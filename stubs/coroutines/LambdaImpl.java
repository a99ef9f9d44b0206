// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another name.
package coroutines;

public abstract class LambdaImpl extends coroutine.LambdaImpl {
    public LambdaImpl(int arity, callbacks.Completion completion) {
        super(arity, completion);
    }
}

// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under another name.
package ud;

public abstract class f_2 extends coroutine.LambdaImpl {
    public f_2(int arity, sd.e_2 completion) {
        super(arity, completion);
    }
}

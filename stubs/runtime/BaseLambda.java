// Stands for kotlin.jvm.internal.Lambda under another name.
package runtime;

public abstract class BaseLambda extends runtime.LambdaImpl {
    public BaseLambda(int arity) {
        super(arity);
    }
}

// Stands for kotlin.jvm.internal.Lambda under another name.
package runtime;

public abstract class Lambda extends runtime.LambdaImpl {
    public Lambda(int arity) {
        super(arity);
    }
}

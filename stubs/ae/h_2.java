// Stands for kotlin.jvm.internal.Lambda under another name.
package ae;

public abstract class h_2 extends runtime.LambdaImpl {
    public h_2(int arity) {
        super(arity);
    }
}

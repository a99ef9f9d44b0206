// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under an obfuscated name.
package ud;

public abstract class c_2 extends coroutine.ContinuationImpl {
    public c_2(sd.e_2 completion) {
        super(completion);
    }
}

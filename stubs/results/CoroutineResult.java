// Stands for kotlin.Unit under another name.
package results;

public final class CoroutineResult {
    public static final CoroutineResult INSTANCE = new CoroutineResult();

    private CoroutineResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

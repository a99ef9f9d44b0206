// Stands for kotlin.Unit under another name.
package core;

public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

package errors;

/**
 * An option value that its option set rejects; errorCode tells the kind of fault (103: bad
 * options).
 */
public class OptionException extends Exception {
    public final int errorCode;

    public OptionException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}

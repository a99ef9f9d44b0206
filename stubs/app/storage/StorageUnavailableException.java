// Stand-in for the Firebase transport error raised when its database cannot be opened.
package app.storage;

public final class StorageUnavailableException extends RuntimeException {
    public StorageUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}

package notify;

/**
 * Receives a message posted under a code.
 */
public interface Notifier {
    void dispatch(int code, Object message);
}

package notify;

/**
 * Holds the notifier that posted messages go to.
 */
public final class NotifierHolder {
    public Notifier notifier;
}

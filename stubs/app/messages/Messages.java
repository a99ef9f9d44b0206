// Stands for iText's MessageLocalization: composes a message from its key and argument.
package app.messages;

public final class Messages {
    private Messages() {
    }

    public static String compose(String key, Object arg) {
        return key + ": " + arg;
    }
}

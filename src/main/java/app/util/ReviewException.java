/*
 * Review failure fixed to code -1: the constructor wraps a Status with code -1 and a message
 * "Review Error(-1): " followed by a description when ErrorCodeTable knows that code.
 */
package app.util;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

import review.ErrorCodeTable;

public final class ReviewException extends FileExtensionUtils {
    public ReviewException() {
        super(new Status(-1, buildMessage()));
    }

    private static String buildMessage() {
        Locale _locale = Locale.getDefault();
        Object[] _args = new Object[2];
        Integer _code = -1;
        _args[0] = _code;
        String _error;
        // When the table has an entry, the text combines its message with a reference anchor from
        // the anchors table; otherwise the part after the colon is empty.
        if (ErrorCodeTable.messages.containsKey(_code)) {
            StringBuilder _description = new StringBuilder();
            _description.append((String) ErrorCodeTable.messages.get(_code));
            _description.append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#");
            _description.append((String) ErrorCodeTable.anchors.get(_code));
            _description.append(')');
            _error = _description.toString();
        } else {
            _error = "";
        }
        _args[1] = _error;
        return String.format(_locale, "Review Error(%d): %s", _args);
    }
}

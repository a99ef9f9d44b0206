/*
 * Unsupported-operation exception that keeps the missing capability and reports it as "Missing "
 * plus its string form, or "null".
 */
package app.util;

import common.Capability;

public final class MissingValueException extends UnsupportedOperationException {
    public final Capability cause;

    public MissingValueException(Capability cause) {
        this.cause = cause;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(cause));
    }
}

// Stands for Bouncy Castle's CMSException.
package app.crypto.stream;

import org.bouncycastle.cms.CMSException;

public class ContentException extends CMSException {
    public ContentException(String message, Exception cause) {
        super(message, cause);
    }
}

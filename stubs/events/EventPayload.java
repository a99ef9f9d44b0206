// Stand-in for the Firebase transport encoded event payload.
package events;

import transport.EncodedString;

public final class EventPayload {
    public final EncodedString encoding;
    public final byte[] bytes;

    public EventPayload(EncodedString encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}

// Stands for Bouncy Castle's Streams: reading a stream to its end.
package app.io;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.util.io.Streams;

public final class StreamUtils {
    public static byte[] toByteArray(InputStream input) throws IOException {
        return Streams.readAll(input);
    }
}

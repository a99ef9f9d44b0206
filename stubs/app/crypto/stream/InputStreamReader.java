// Stands for Bouncy Castle's CMSReadable: the source of the encrypted content.
package app.crypto.stream;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamReader {
    InputStream open() throws IOException;
}

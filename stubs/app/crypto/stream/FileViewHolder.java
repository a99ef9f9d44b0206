// Stands for the content stream wrapper of Bouncy Castle's CMSTypedStream.
package app.crypto.stream;

import java.io.FilterInputStream;
import java.io.InputStream;

final class FileViewHolder extends FilterInputStream {
    FileViewHolder(InputStream input) {
        super(input);
    }
}
